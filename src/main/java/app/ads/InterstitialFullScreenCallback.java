/*
 * Tracks an interstitial or rewarded ad on screen and resumes the waiting flow through static
 * AdHelper state. Modes 0 and 1 act the same. On dismissal they record lastInterstitialTime, run
 * and clear adCallback, and preload the next interstitial; on show failure they do the same but
 * leave the time unchanged. Other modes serve a rewarded flow: completion runs on dismissal only
 * while rewardedPending is set, which onAdShowedFullScreenContent clears, and the rewarded ad is
 * then preloaded.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final int mode; // 0 and 1 reload the interstitial, other values call preloadRewardedAd
    public final Activity activity;

    public InterstitialFullScreenCallback(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // Stamped only on dismissal; the show-failure branches leave lastInterstitialTime
                // unchanged.
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                AdCompletionCallback cb = AdHelper.adCallback;
                // Completion runs before the reload is requested, and clearing it prevents a
                // second run.
                if (cb != null) { cb.onComplete(); AdHelper.adCallback = null; }
                AdHelper.preloadInterstitial(activity);
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                AdCompletionCallback cb2 = AdHelper.adCallback;
                if (cb2 != null) { cb2.onComplete(); AdHelper.adCallback = null; }
                AdHelper.preloadInterstitial(activity);
                break;
            default:
                super.onAdDismissedFullScreenContent();
                // Completion runs only if rewardedPending is still true at dismissal. Because
                // onAdShowedFullScreenContent sets it false in this mode, it must be set again
                // after showing for this branch to run.
                if (AdHelper.rewardedPending) {
                    AdCompletionCallback cb3 = AdHelper.adCallback;
                    if (cb3 != null) { cb3.onComplete(); AdHelper.adCallback = null; }
                    AdHelper.rewardedPending = false;
                }
                AdHelper.lastInterstitialTime = System.currentTimeMillis();
                AdHelper.preloadRewardedAd(activity, false);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCompletionCallback cb = AdHelper.adCallback;
                if (cb != null) { cb.onComplete(); AdHelper.adCallback = null; }
                AdHelper.preloadInterstitial(activity);
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCompletionCallback cb2 = AdHelper.adCallback;
                if (cb2 != null) { cb2.onComplete(); AdHelper.adCallback = null; }
                AdHelper.preloadInterstitial(activity);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCompletionCallback cb3 = AdHelper.adCallback;
                if (cb3 != null) { cb3.onComplete(); AdHelper.adCallback = null; }
                // A failed rewarded show completes the caller without any condition and resets the
                // pending flag.
                AdHelper.rewardedPending = false;
                AdHelper.preloadRewardedAd(activity, false);
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
                super.onAdShowedFullScreenContent();
                AdHelper.rewardedPending = false;
                break;
        }
    }
}
