/*
 * Receives the single rewarded retry issued by RewardedLoadCallback. It clears
 * AdHelper.isRewardedLoading and stores a loaded ad in AdHelper.rewardedAd. It reads loadNext and
 * the activity from the owner and starts the app-open ad manager when loadNext is true, none
 * exists yet and the app is not ad-free. A failure here ends the chain with no further retry.
 */
package app.ads;

import config.AdConfig;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalvolia.statusmaker.photoeditor.MyApp;

public final class RewardedRetryCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final RewardedLoadCallback owner;
    public RewardedRetryCallback(RewardedLoadCallback rewardedLoadCallback) { owner = rewardedLoadCallback; }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        AdHelper.isRewardedLoading = false;
        if (owner.loadNext) {
            if (MyApp.instance.appOpenAdManager == null) {
                if (!AdConfig.isAdFree()) {
                    MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                    MyApp.instance.appOpenAdManager.loadAd(owner.activity);
                }
            }
        }
    }
    public void onAdLoaded(RewardedAd obj) {
        AdHelper.isRewardedLoading = false;
        AdHelper.rewardedAd = obj;
        if (owner.loadNext) {
            if (MyApp.instance.appOpenAdManager == null) {
                if (!AdConfig.isAdFree()) {
                    MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                    MyApp.instance.appOpenAdManager.loadAd(owner.activity);
                }
            }
        }
    }
}
