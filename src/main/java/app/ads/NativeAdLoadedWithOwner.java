/*
 * Success listener for the native retry that NativeAdLoader builds. It stores the ad in
 * AdHelper.nativeAd and clears AdHelper.isNativeLoading, which ends the retry.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdLoadedWithOwner implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader owner;
    public NativeAdLoadedWithOwner(NativeAdLoader nativeAdLoader) { owner = nativeAdLoader; }
    public void onNativeAdLoaded(NativeAd nativeAd2) {
        String fb = owner.fallbackId;
        Objects.toString(nativeAd2);
        AdHelper.isNativeLoading = false;
        AdHelper.nativeAd = nativeAd2;
    }
}
