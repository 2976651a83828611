/*
 * Receives the result of an interstitial load started for a SplashActivity. On success it clears
 * the loading flag, starts a native preload, stores the ad in AdHelper, attaches a kind-1
 * FullScreenAdCallback and shows the ad at once. On failure in "multiple" mode with a usable
 * adUnitId, it issues one more load and sends the result to an InterstitialCallback of kind 2.
 * Otherwise it preloads a native ad, then runs and clears AdHelper.adCallback so the caller's flow
 * goes on.
 */
package app.ads;

import config.AdConfig;

import java.util.Objects;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final com.dalvolia.statusmaker.photoeditor.SplashActivity activity;
    public final String fallbackId;
    /**
     * This is the unit for the single retry; null, an empty string or "null" in any case means no
     * retry.
     */
    public final String adUnitId;
    public InterstitialLoadCallback(String id, com.dalvolia.statusmaker.photoeditor.SplashActivity a, String adUnitId2, String fallbackId2) {
        activity = a; adUnitId = adUnitId2; fallbackId = fallbackId2;
    }
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        Objects.toString(ad);
        AdHelper.isInterstitialLoading = false;
        com.dalvolia.statusmaker.photoeditor.SplashActivity a = activity;
        AdHelper.preloadNativeAd(a);

        // Store the loaded ad globally
        AdHelper.interstitialAd = ad;

        // Set the full screen content callback
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));

        // Show the ad immediately
        ad.show(a);
    }
    /**
     * Only "multiple" mode retries, with the other network's unit. Without a retry the flow goes
     * on without an interstitial, in any mode.
     */
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        int code = error.getCode();
        String msg = error.getMessage();
        AdHelper.isInterstitialLoading = false;
        String mode = AdConfig.getAdMode();
        if (mode.equalsIgnoreCase("multiple")) {
            com.dalvolia.statusmaker.photoeditor.SplashActivity a = activity;
            String uid = adUnitId;
            if (uid != null) {
                if (!uid.equalsIgnoreCase("")) {
                    if (!uid.equalsIgnoreCase("null")) {
                        // The flag was cleared just above, so this branch runs only if another
                        // load set it again in between; it then ends the same way as the no-retry
                        // path.
                        if (AdHelper.isInterstitialLoading) {
                            AdHelper.preloadNativeAd(a);
                            if (AdHelper.adCallback != null) {
                                AdHelper.adCallback.onComplete();
                                AdHelper.adCallback = null;
                            }
                            return;
                        }
                        AdHelper.isInterstitialLoading = true;
                        com.google.android.gms.ads.AdRequest req = new com.google.android.gms.ads.AdRequest.Builder().build();
                        // Kind 2 lets the full-screen callback reach this object's activity
                        // through the new callback's target.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(a.getApplicationContext(), uid, req, new InterstitialCallback(this, 2));
                        return;
                    }
                }
            }
        }
        AdHelper.preloadNativeAd(activity);
        if (AdHelper.adCallback != null) {
            AdHelper.adCallback.onComplete();
            AdHelper.adCallback = null;
        }
    }
}
