/*
 * Listens to a second-try banner view created by BannerAdListener (mode 0) or
 * CollapsibleBannerListener (mode 1). Both modes behave the same: a load puts adView alone into
 * the container, and a failure only reaches the base AdListener with no further retry.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerListener extends AdListener {
    /**
     * 0 for the standard banner retry, 1 for the collapsible one; any other value takes the
     * default branches, which act identically.
     */
    public final int mode;
    public final ViewGroup container;
    public final AdView adView;

    public BannerListener(String tag, ViewGroup container, AdView adView, int mode) {
        this.mode = mode;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (mode) {
            case 0:
                super.onAdFailedToLoad(adError);
                int code = adError.getCode();
                String msg = adError.getMessage();
                break;
            default:
                super.onAdFailedToLoad(adError);
                adError.getCode();
                adError.getMessage();
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        AdView view = adView;
        ViewGroup vg = container;
        switch (mode) {
            case 0:
                super.onAdLoaded();
                vg.removeAllViews();
                vg.addView(view);
                break;
            default:
                super.onAdLoaded();
                vg.removeAllViews();
                vg.addView(view);
                break;
        }
    }
}
