/*
 * Handles the primary interstitial load. Success caches the ad in AdHelper.interstitialAd and
 * releases the shared loading flag. Failure releases the flag and, when loading type is "multiple"
 * and the fallback id is usable, starts one fallback load; InterstitialCallback handles that load
 * in mode 0 and only caches the result.
 */
package app.ads;

import config.AdConfig;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

// Load callback for the primary interstitial unit; on failure it may try the fallback unit.
public final class InterstitialPrimaryCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final String fallbackUnitId;
    public final String placement;

    public InterstitialPrimaryCallback(Activity activity, String ignored,
                                       String fallbackUnitId, String placement) {
        this.activity = activity;
        this.fallbackUnitId = fallbackUnitId;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Objects.toString(ad);
        AdHelper.interstitialAd = ad;
        AdHelper.isInterstitialLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        // Released first so the guard below does not treat this failed request as still running.
        AdHelper.isInterstitialLoading = false;

        if (AdConfig.getLoadingType().equalsIgnoreCase("multiple")) {
            String fb = fallbackUnitId;
            if (fb != null && !fb.equalsIgnoreCase("") && !fb.equalsIgnoreCase("null")) {
                // Returns if another interstitial load began meanwhile, so two requests never
                // overlap from here.
                if (AdHelper.isInterstitialLoading) return;
                AdHelper.isInterstitialLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                // Loads with the application context rather than the activity itself.
                InterstitialAd.load(activity.getApplicationContext(), fb, request,
                        new InterstitialCallback(this, 0));
            }
        }
    }
}
