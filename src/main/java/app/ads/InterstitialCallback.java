/*
 * Handles interstitial load results for three flows chosen by mode, all sharing static AdHelper
 * state. Mode 0 follows a primary failure in InterstitialPrimaryCallback and only caches the ad.
 * Mode 1 serves the splash screen, and other modes serve a load started through an
 * InterstitialLoadCallback. Both of these preload a native ad and show the interstitial at once
 * with a FullScreenAdCallback, and on failure they run and clear AdHelper.adCallback so the
 * waiting flow continues. Every branch clears isInterstitialLoading.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalvolia.statusmaker.photoeditor.SplashActivity;

import java.util.Objects;

// Interstitial load callback shared by the fallback, splash and load flows, selected by mode.
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Object  target;   // holds InterstitialPrimaryCallback / InterstitialLoadCallback / SplashActivity
    public final int     mode;     // 0=primary fallback, 1=splash, other=interstitial load

    // ── Callback-mode constructor ──────────────────────────────────────────
    public InterstitialCallback(InterstitialAdLoadCallback callback, int mode) {
        // The target must match mode: InterstitialPrimaryCallback for 0, InterstitialLoadCallback
        // for values other than 0 and 1, because both result handlers cast it by mode.
        this.mode   = mode;
        this.target = callback;
    }

    // ── Splash-mode constructor (mode=1) ──────────────────────────────────
    public InterstitialCallback(String unused, SplashActivity ctx) {
        this.mode   = 1;
        this.target = ctx;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (mode) {
            case 0: {
                String placement = ((InterstitialPrimaryCallback) target).placement;
                Objects.toString(ad);
                // Only cached: nothing is shown and no completion callback runs in this mode.
                AdHelper.interstitialAd = ad;
                AdHelper.isInterstitialLoading = false;
                break;
            }
            case 1: {
                Objects.toString(ad);
                AdHelper.isInterstitialLoading = false;
                SplashActivity ctx = (SplashActivity) target;
                AdHelper.preloadNativeAd(ctx);
                AdHelper.interstitialAd = ad;
                // Splash uses FullScreenAdCallback mode 0, while the regular load path below uses
                // mode 2.
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                ad.show(ctx);
                break;
            }
            default: {
                InterstitialLoadCallback lc = (InterstitialLoadCallback) target;
                String placement = lc.fallbackId;
                Objects.toString(ad);
                AdHelper.isInterstitialLoading = false;
                AdHelper.preloadNativeAd(lc.activity);
                InterstitialAd interstitialAd = ad;
                AdHelper.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                interstitialAd.show(lc.activity);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0: {
                String placement = ((InterstitialPrimaryCallback) target).placement;
                loadAdError.getCode();
                loadAdError.getMessage();
                // Mode 0 does not run adCallback; it only releases the loading flag.
                AdHelper.isInterstitialLoading = false;
                break;
            }
            case 1: {
                loadAdError.getCode();
                loadAdError.getMessage();
                AdHelper.isInterstitialLoading = false;
                AdHelper.preloadNativeAd((SplashActivity) target);
                AdCompletionCallback cb = AdHelper.adCallback;
                // Runs the pending completion once and clears it, so the caller proceeds without
                // an ad and a later flow cannot trigger it a second time.
                if (cb != null) { cb.onComplete(); AdHelper.adCallback = null; }
                break;
            }
            default: {
                InterstitialLoadCallback lc = (InterstitialLoadCallback) target;
                String placement = lc.fallbackId;
                loadAdError.getCode();
                loadAdError.getMessage();
                AdHelper.isInterstitialLoading = false;
                AdHelper.preloadNativeAd(lc.activity);
                AdCompletionCallback cb = AdHelper.adCallback;
                if (cb != null) { cb.onComplete(); AdHelper.adCallback = null; }
                break;
            }
        }
    }
}
