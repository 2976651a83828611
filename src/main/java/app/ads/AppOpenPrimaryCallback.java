/*
 * Handles the result of the primary app open load: success stores the ad and its time in the
 * manager. On failure, when loading type is "multiple" and a usable fallback id was passed, it
 * starts one more load, and AppOpenRetryCallback stores that result through this object's manager.
 * The chain stops there, since the retry callback does not load again.
 */
package app.ads;

import config.AdConfig;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

// Load callback for the primary app-open unit; on failure it may try the fallback unit.
public final class AppOpenPrimaryCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final String fallbackUnitId;
    public final Context context;
    /**
     * Name of the fallback network, read by AppOpenRetryCallback.
     */
    public final String networkName;

    public AppOpenPrimaryCallback(AppOpenAdManager manager, String ignored,
                                  String fallbackUnitId, Context context, String networkName) {
        this.manager = manager;
        this.fallbackUnitId = fallbackUnitId;
        this.context = context;
        this.networkName = networkName;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Objects.toString(ad);
        manager.ad = ad;
        manager.loading = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        // Reset before any retry so that a failure with no fallback leaves the manager free to
        // load again.
        manager.loading = false;

        if (AdConfig.getLoadingType().equalsIgnoreCase("multiple")) {
            String fb = fallbackUnitId;
            if (fb != null && !fb.equalsIgnoreCase("") && !fb.equalsIgnoreCase("null")) {
                manager.loading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, fb, request, new AppOpenRetryCallback(this));
            }
        }
    }
}
