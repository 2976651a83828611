/*
 * Load callback for an interstitial that is only cached, not shown. Success stores the ad in
 * AdHelper.interstitialAd, and either outcome clears AdHelper.isInterstitialLoading so another
 * load can begin.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public final class InterstitialStateCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd2) {
        Objects.toString(interstitialAd2);
        AdHelper.interstitialAd = interstitialAd2;
        AdHelper.isInterstitialLoading = false;
    }
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int code = loadAdError.getCode();
        String msg = loadAdError.getMessage();
        AdHelper.isInterstitialLoading = false;
    }
}
