/*
 * Finishes the chain that AppOpenPrimaryCallback starts after its own load fails. It reaches the
 * manager through that host callback, stores the loaded ad with the current time, and on either
 * outcome clears loading so AppOpenAdManager.loadAd can run again.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

// Load callback for the fallback app-open unit, used after the primary unit failed to load.
public final class AppOpenRetryCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenPrimaryCallback host;

    public AppOpenRetryCallback(AppOpenPrimaryCallback host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        String tag = host.networkName;
        Objects.toString(ad);
        host.manager.ad = ad;
        host.manager.loading = false;
        host.manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = host.networkName;
        loadAdError.getCode();
        loadAdError.getMessage();
        host.manager.loading = false;
    }
}
