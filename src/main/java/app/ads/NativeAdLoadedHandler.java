/*
 * Same behavior as NativeAdCacheListener: it keeps the newest native ad in AdHelper.nativeAd and
 * clears AdHelper.isNativeLoading.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdLoadedHandler implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public void onNativeAdLoaded(NativeAd nativeAd2) {
        Objects.toString(nativeAd2);
        AdHelper.isNativeLoading = false;
        AdHelper.nativeAd = nativeAd2;
    }
}
