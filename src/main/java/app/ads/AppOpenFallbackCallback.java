/*
 * Receives the result of a fallback app open load started by AppOpenAdManager.requestAd and writes
 * the ad, a cleared loading flag and the load time back into that manager; a failure only clears
 * loading and does not start another attempt.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

// Load callback for the fallback app-open unit, used when the primary unit id is missing.
public final class AppOpenFallbackCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenFallbackCallback(AppOpenAdManager manager, String networkName) {
        this.manager = manager;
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
        manager.loading = false;
    }
}
