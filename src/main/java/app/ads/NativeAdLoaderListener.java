/*
 * Failure listener for NativeAdLoader's retry. It only clears AdHelper.isNativeLoading, so no
 * further retry follows and no native ad is cached.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class NativeAdLoaderListener extends AdListener {
    public final NativeAdLoader owner;
    public NativeAdLoaderListener(NativeAdLoader nativeAdLoader) { owner = nativeAdLoader; }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        String fb2 = owner.fallbackId;
        int code = loadAdError.getCode();
        String msg = loadAdError.getMessage();
        AdHelper.isNativeLoading = false;
    }
}
