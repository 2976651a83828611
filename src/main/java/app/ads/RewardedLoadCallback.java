/*
 * Handles a rewarded ad load. On success it stores the ad in AdHelper.rewardedAd. If loadNext is
 * true, MyApp has no app-open manager and the app is not ad-free, it then creates that manager and
 * starts its load. On failure in "multiple" mode, a usable adUnitId triggers one retry through
 * RewardedRetryCallback, which runs that app-open step itself. Without a usable id, the app-open
 * step runs here instead. In other modes a failure only clears the loading flag.
 */
package app.ads;

import config.AdConfig;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalvolia.statusmaker.photoeditor.MyApp;

public final class RewardedLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final String adUnitId;
    /**
     * This is a boxed Boolean that is unboxed in each check, so a null value throws
     * NullPointerException.
     */
    public final java.lang.Boolean loadNext;
    public final Activity activity;
    public RewardedLoadCallback(String id, Boolean ln, Activity ac) {
        adUnitId = id;
        loadNext = ln;
        activity = ac;
    }
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHelper.isRewardedLoading = false;
        String type = AdConfig.getAdMode();
        if (type.equalsIgnoreCase("multiple")) {
            String id = adUnitId;
            // adUnitId must be non-null here; an empty string skips straight to the app-open step,
            // and so does "null" in any case below.
            boolean flag = id.equalsIgnoreCase("");
            Activity activity1 = activity;
            if (!flag) {
                boolean flag1 = id.equalsIgnoreCase("null");
                if (!flag1) {
                    // Marks the retry as in flight; RewardedRetryCallback clears the flag on
                    // either outcome.
                    AdHelper.isRewardedLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    RewardedAd.load(activity1, id, adRequest, new RewardedRetryCallback(this));
                } else if (loadNext) {
                    if (MyApp.instance.appOpenAdManager == null) {
                        if (!AdConfig.isAdFree()) {
                            MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                            MyApp.instance.appOpenAdManager.loadAd(activity1);
                        }
                    }
                }
            } else {
                if (loadNext) {
                    if (MyApp.instance.appOpenAdManager == null) {
                        if (!AdConfig.isAdFree()) {
                            MyApp.instance.appOpenAdManager = new AppOpenAdManager();
                            MyApp.instance.appOpenAdManager.loadAd(activity1);
                        }
                    }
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
