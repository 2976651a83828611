/*
 * Tracks the full-screen lifecycle of a shown app open ad. It sets MyApp.isShowingAd while the ad
 * is on screen, and on dismissal or show failure it drops the manager's ad and starts the next
 * load, so one can be ready for the following showIfAvailable.
 */
package app.ads;

import app.listeners.DismissListener;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dalvolia.statusmaker.photoeditor.MyApp;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final DismissListener listener;
    public final Activity activity;

    public AppOpenDismissCallback(AppOpenAdManager manager, DismissListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing ad first lets loadAd pass its availability check and request a replacement.
        manager.ad = null;
        MyApp.isShowingAd = false;
        listener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApp.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.getCode();
        adError.getMessage();
        manager.ad = null;
        MyApp.isShowingAd = false;
        listener.getClass();
        manager.loadAd(activity);
    }
}
