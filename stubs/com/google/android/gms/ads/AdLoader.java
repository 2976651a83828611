// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads one stand-in native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        StandInAds.deliver(() -> {
            LoadAdError error = StandInAds.loadError();
            if (error != null) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                return;
            }
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * Unlike the SDK, the options are stored but never read.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
