/*
 * Attached to a collapsible banner AdView; a load replaces the container's content with that view.
 * On failure with loading type "multiple", it creates a second AdView on the adSize activity for
 * the adUnitId field and sizes it with AdHelper.getAdaptiveBannerSize. It requests that view with
 * the collapsible extra and leaves display to a BannerListener in mode 1.
 */
package app.ads;

import config.AdConfig;

import app.ui.listeners.BaseActivity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Collapsible banner listener; on failure it may load the fallback unit as a collapsible banner.
 */
public final class CollapsibleBannerListener extends AdListener {
    public final String adUnitId;
    public final BaseActivity adSize;
    public final ViewGroup container;
    public final String fallbackUnitId;
    public final AdView adView;

    public CollapsibleBannerListener(String ignored, String adUnitId, BaseActivity adSize,
                                     ViewGroup container, String fallbackUnitId, AdView adView) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.container = container;
        this.fallbackUnitId = fallbackUnitId;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getCode();
        loadAdError.getMessage();

        if (AdConfig.getLoadingType().equalsIgnoreCase("multiple")) {
            String fb = adUnitId;
            // A null, empty or "null" id (any case) means no second attempt is made.
            if (fb != null && !fb.equalsIgnoreCase("") && !fb.equalsIgnoreCase("null")) {
                BaseAdView fallbackView = new AdView(adSize);
                fallbackView.setAdUnitId(fb);
                fallbackView.setAdSize(AdHelper.getAdaptiveBannerSize(adSize, container));

                // The "collapsible" extra with value "bottom" goes to AdMobAdapter as network
                // extras, so the second banner is requested in collapsible form with a bottom
                // placement, unlike the plain retry in BannerAdListener.
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                fallbackView.loadAd(request);
                fallbackView.setAdListener(new BannerListener(null, container, (AdView) fallbackView, 1));
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Clearing the container before adding keeps only this banner view in it.
        super.onAdLoaded();
        container.removeAllViews();
        container.addView(adView);
    }
}
