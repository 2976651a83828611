/*
 * Holds one Ad Manager unit id per ad format, each read by Gson from a key beginning with adx_.
 * Any key that is absent leaves its getter returning null.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Ad Manager (AdX) unit ids, one per ad format.
 */
@Keep
public class Adx {

    /**
     * These are plain strings kept as the server sent them; nothing here checks that they are
     * non-empty.
     */
    @SerializedName("adx_banner")
    private String adxBanner;

    @SerializedName("adx_interstitial")
    private String adxInterstitial;

    @SerializedName("adx_rewarded_video")
    private String adxRewardedVideo;

    @SerializedName("adx_native")
    private String adxNative;

    @SerializedName("adx_app_open")
    private String adxAppOpen;

    public String getAdxAppOpen() {
        return adxAppOpen;
    }

    public String getAdxBanner() {
        return adxBanner;
    }

    public String getAdxInterstitial() {
        return adxInterstitial;
    }

    public String getAdxNative() {
        return adxNative;
    }

    public String getAdxRewardedVideo() {
        return adxRewardedVideo;
    }
}
