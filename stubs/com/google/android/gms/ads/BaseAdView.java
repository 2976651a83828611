// Stand-in for com.google.android.gms.ads.BaseAdView (Google Mobile Ads SDK): a loaded banner is a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Unlike the SDK, the request is ignored and no ad is fetched; a successful load only shows a
     * grey "Ad" label.
     */
    public void loadAd(AdRequest request) {
        StandInAds.deliver(() -> {
            LoadAdError error = StandInAds.loadError();
            if (error == null) showPlaceholder();
            AdListener listener = adListener;
            if (listener == null) return;
            if (error != null) listener.onAdFailedToLoad(error);
            else listener.onAdLoaded();
        });
    }

    private void showPlaceholder() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        // The SDK throws when loading without a size; here the label wraps instead.
        int height = adSize == null ? LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
