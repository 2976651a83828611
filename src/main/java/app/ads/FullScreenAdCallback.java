/*
 * Handles the close or failed show of a full-screen interstitial. In either case it runs the
 * pending AdHelper.adCallback once, clears it, and preloads the next interstitial for the activity
 * it reaches through the load callback that created it. Dismissal also stamps
 * AdHelper.lastInterstitialTime; a failed show leaves that time as it was. The three kinds differ
 * only in how the activity is reached, so kind must match the delegate's concrete type or the
 * casts throw ClassCastException.
 */
package app.ads;

import com.dalvolia.statusmaker.photoeditor.SplashActivity;

// Full-screen callback for interstitials; kind tells how the activity is reached through the delegate.
public final class FullScreenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * 0 means delegate is an InterstitialCallback whose target is the SplashActivity; 1 means
     * delegate is an InterstitialLoadCallback; any other value means delegate is an
     * InterstitialCallback whose target is an InterstitialLoadCallback.
     */
    public final int kind;
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback delegate;
    public FullScreenAdCallback(com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback cb, int k) {
        kind = k; delegate = cb;
    }
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                // The callback is nulled right after it runs, so a second dismissal or failure
                // cannot run the same continuation twice.
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                AdHelper.preloadInterstitial((SplashActivity) ((InterstitialCallback) delegate).target);
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                AdHelper.preloadInterstitial(((InterstitialLoadCallback) delegate).activity);
                break;
            default:
                super.onAdDismissedFullScreenContent();
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                // This takes two hops: the retry callback's target is the first-attempt
                // InterstitialLoadCallback, and its activity field holds the SplashActivity.
                AdHelper.preloadInterstitial(((InterstitialLoadCallback) ((InterstitialCallback) delegate).target).activity);
                break;
        }
    }
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        switch (kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(error);
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                AdHelper.preloadInterstitial((SplashActivity) ((InterstitialCallback) delegate).target);
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(error);
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                AdHelper.preloadInterstitial(((InterstitialLoadCallback) delegate).activity);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(error);
                if (AdHelper.adCallback != null) {
                    AdHelper.adCallback.onComplete();
                    AdHelper.adCallback = null;
                }
                AdHelper.preloadInterstitial(((InterstitialLoadCallback) ((InterstitialCallback) delegate).target).activity);
                break;
        }
    }
    /**
     * Nothing happens on show; all bookkeeping waits for dismissal or failure.
     */
    public void onAdShowedFullScreenContent() {}
}
