/*
 * Keeps at most one app open ad and its load time, loading it from the network chosen in AdConfig
 * with the other network's unit as a fallback. loadAd checks the gating flags and picks the order
 * of two unit ids read from shared preferences. requestAd then starts the SDK load with a primary
 * or fallback callback, and those callbacks write ad, loading and loadTime back into this object.
 * showIfAvailable either shows the cached ad with a dismiss callback that clears it and reloads,
 * or starts a load. The load callbacks reset the loading flag on both success and failure, and
 * that flag keeps requests from overlapping.
 */
package app.ads;

import app.listeners.DismissListener;

import config.AdConfig;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.DispatchHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dalvolia.statusmaker.photoeditor.MyApp;

import java.util.Date;

/**
 * Handles fetching and displaying app open ads.
 */
public final class AppOpenAdManager {

    /**
     * Cached ad, set by the load callbacks and set back to null by the dismiss callback after it
     * is shown or fails to show.
     */
    public AppOpenAd ad = null;
    /**
     * True while a request is in flight; loadAd starts nothing new while it is set.
     */
    public boolean loading = false;
    /**
     * Ads load only when AdConfig.getAdStatus() differs from this value.
     */
    public static final int STATE_IDLE = 0;

    /**
     * Wall-clock millis when ad was stored. For example, an ad loaded at time t is treated as
     * unavailable from t plus 14,400,000 ms onward.
     */
    public long loadTime = 0L;

    /**
     * Checks if an app open ad is currently available.
     */
    public boolean isAdAvailable() {
        // A loaded ad expires after 4 hours.
        return ad != null
                && new Date().getTime() - loadTime < 14400000L;
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Request a new app open ad from the correct network.
     */
    public void loadAd(Context context) {
        String amAppOpen, adxAppOpen;

        // Loading needs the SDK initialized, an ad status other than idle, and ad-free mode off;
        // otherwise this call does nothing.
        if (MyApp.adsInitialized
                && AdConfig.getAdStatus().intValue() != STATE_IDLE
                && !AdConfig.isAdFree()) {

            // Skips when a request is already in flight or a fresh ad is held, so overlapping
            // loads are not started from here.
            if (!loading && !isAdAvailable()) {

                // Determine network
                String selectedNetwork = AdConfig.getSelectedNetwork();

                // The selected network only sets the order: "admob" tries amAppOpen first with
                // adxAppOpen as fallback, "adx" the reverse, both compared case-insensitively; any
                // other value loads nothing.
                if (selectedNetwork.equalsIgnoreCase("admob")) {

                    // Retrieve admob keys
                    SharedPreferences preferences = (SharedPreferences) DispatchHolder.getInstance().preferences;
                    // Missing keys default to an empty string, which requestAd treats as no unit.
                    amAppOpen = preferences.getString("amAppOpen", "");
                    adxAppOpen = preferences.getString("adxAppOpen", "");

                    requestAd(context, amAppOpen, "admob", adxAppOpen, "adx");

                } else if (selectedNetwork.equalsIgnoreCase("adx")) {

                    // Retrieve adx keys
                    SharedPreferences preferences = (SharedPreferences) DispatchHolder.getInstance().preferences;
                    amAppOpen = preferences.getString("amAppOpen", "");
                    adxAppOpen = preferences.getString("adxAppOpen", "");

                    requestAd(context, adxAppOpen, "adx", amAppOpen, "admob");
                }
            }
        }
    }

    /**
     * A null, empty or literal "null" id (any case) is unusable. The fallback is loaded here only
     * when the primary is unusable and loading type is "multiple"; after a primary failure,
     * AppOpenPrimaryCallback may try it instead.
     */
    public void requestAd(Context context,
                          String primaryAdUnitId,
                          String primaryNetwork,
                          String fallbackAdUnitId,
                          String backupNetwork) {
        // Load primary ad
        if (primaryAdUnitId != null && !primaryAdUnitId.equalsIgnoreCase("") && !primaryAdUnitId.equalsIgnoreCase("null")) {
            // Set before the asynchronous load so that loadAd skips further requests until a
            // callback resets it.
            loading = true;
            AppOpenAd.load(context, primaryAdUnitId,
                    new AdRequest.Builder().build(),
                    new AppOpenPrimaryCallback(this, primaryNetwork, fallbackAdUnitId, context, backupNetwork));
        } else {
            // Primary unit missing: load the fallback unit when multiple loading is enabled
            if (AdConfig.getLoadingType().equalsIgnoreCase("multiple")) {
                if (fallbackAdUnitId != null && !fallbackAdUnitId.equalsIgnoreCase("") && !fallbackAdUnitId.equalsIgnoreCase("null")) {
                    loading = true;
                    AppOpenAd.load(context, fallbackAdUnitId,
                            new AdRequest.Builder().build(),
                            new AppOpenFallbackCallback(this, backupNetwork));
                }
            }
        }
    }

    /**
     * Shows the app open ad if available; otherwise triggers a new load.
     */
    public void showIfAvailable(final Activity activity) {
        final DismissListener dismissListener = new DismissListener();

        // Never shows over another full-screen ad or in ad-free mode.
        if (AdConfig.isAdFree() || MyApp.isShowingAd) {
            return;
        }

        isAdAvailable();
        if (isAdAvailable()) {
            // Attached before show so that dismissal or a show failure clears ad and starts the
            // next load.
            ad.setFullScreenContentCallback(new AppOpenDismissCallback(this, dismissListener, activity));
            ad.show(activity);
        } else {
            // Nothing is shown on this call; the ad becomes available to a later call once it
            // loads.
            loadAd(activity);
        }
    }
}
