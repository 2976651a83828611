/*
 * Stores each loaded native ad in AdHelper.nativeAd, replacing any earlier one, and clears the
 * native loading flag.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdCacheListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public void onNativeAdLoaded(NativeAd nativeAd2) {
        Objects.toString(nativeAd2);
        AdHelper.isNativeLoading = false;
        AdHelper.nativeAd = nativeAd2;
    }
}
