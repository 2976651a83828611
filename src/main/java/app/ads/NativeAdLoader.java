/*
 * Listener for a native ad load that, on failure in "multiple" mode, retries once with adUnitId.
 * The retry sends success to NativeAdLoadedWithOwner and failure to NativeAdLoaderListener, which
 * only clears the loading flag, so the chain stops after one extra attempt.
 */
package app.ads;

import config.AdConfig;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoader extends AdListener {
    public final String adUnitId;
    public final Activity activity;
    public final String fallbackId;
    public NativeAdLoader(Activity a, String tag, String adUnitId2, String fallbackId2) {
        adUnitId = adUnitId2;
        activity = a; fallbackId = fallbackId2;
    }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        int code = error.getCode();
        String msg = error.getMessage();
        AdHelper.isNativeLoading = false;
        String mode = AdConfig.getAdMode();
        if (mode.equalsIgnoreCase("multiple")) {
            String uid = adUnitId;
            // adUnitId must be non-null because equalsIgnoreCase is called on it directly; an
            // empty string or "null" in any case skips the retry.
            if (!uid.equalsIgnoreCase("")) {
                if (!uid.equalsIgnoreCase("null")) {
                    // The flag was cleared above, so this passes unless another load set it in
                    // between.
                    if (!AdHelper.isNativeLoading) {
                        AdHelper.isNativeLoading = true;
                        AdLoader.Builder b = new AdLoader.Builder(activity, uid);
                        b.forNativeAd(new NativeAdLoadedWithOwner(this));
                        // Video in the retried ad starts muted.
                        VideoOptions vo = new VideoOptions.Builder().setStartMuted(true).build();
                        NativeAdOptions opt = new NativeAdOptions.Builder().setVideoOptions(vo).build();
                        b.withNativeAdOptions(opt);
                        AdLoader loader = b.withAdListener(new NativeAdLoaderListener(this)).build();
                        loader.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        }
    }
}
