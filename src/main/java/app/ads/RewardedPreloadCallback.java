/*
 * Load callback for a rewarded ad with no retry. Either outcome clears AdHelper.isRewardedLoading,
 * and success also stores the ad in AdHelper.rewardedAd. Then, if loadNext is true, MyApp has no
 * appOpenAdManager and the app is not ad-free, it creates the manager and starts its load with the
 * stored activity. The app-open ad therefore follows the rewarded request whether or not the
 * rewarded ad loaded.
 */
package app.ads;

import config.AdConfig;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalvolia.statusmaker.photoeditor.MyApp;

public final class RewardedPreloadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final java.lang.Boolean loadNext;
    public final Activity activity;
    public RewardedPreloadCallback(Activity ac, Boolean ln) {
        loadNext = ln;
        activity = ac;
    }
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHelper.isRewardedLoading = false;
        if (loadNext) {
            if (MyApp.instance.appOpenAdManager == null) {
                if (!AdConfig.isAdFree()) {
                    MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                    MyApp.instance.appOpenAdManager.loadAd(activity);
                }
            }
        }
    }
    public void onAdLoaded(RewardedAd rewardedAd2) {
        AdHelper.isRewardedLoading = false;
        AdHelper.rewardedAd = rewardedAd2;
        if (loadNext) {
            if (MyApp.instance.appOpenAdManager == null) {
                if (!AdConfig.isAdFree()) {
                    MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                    MyApp.instance.appOpenAdManager.loadAd(activity);
                }
            }
        }
    }
}
