/*
 * Listens to a banner AdView, and once it loads, replaces whatever the container holds with that
 * view. On a failure with loading type "multiple", it builds a second AdView on the adSize
 * activity for the adUnitId field, sized by AdHelper.getAdaptiveBannerSize for the container. It
 * hands that view to a BannerListener in mode 0, which puts it into the container once it loads.
 */
package app.ads;

import config.AdConfig;

import app.ui.listeners.BaseActivity;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final String adUnitId;
    public final BaseActivity adSize;
    public final ViewGroup container;
    public final String fallbackUnitId;
    public final AdView adView;

    public BannerAdListener(String ignored, String adUnitId, BaseActivity adSize,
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
            // A null, empty or "null" id (any case) skips the second load.
            if (fb != null && !fb.equalsIgnoreCase("") && !fb.equalsIgnoreCase("null")) {
                BaseAdView fallbackView = new AdView(adSize);
                fallbackView.setAdUnitId(fb);
                fallbackView.setAdSize(AdHelper.getAdaptiveBannerSize(adSize, container));
                fallbackView.loadAd(new AdRequest.Builder().build());
                fallbackView.setAdListener(new BannerListener(null, container, (AdView) fallbackView, 0));
            }
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Removing the old views first leaves a single banner in the container.
        container.removeAllViews();
        container.addView(adView);
    }
}
