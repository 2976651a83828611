/*
 * Holds one AdMob unit id per ad format, each read by Gson from a key beginning with am_. Any key
 * that is absent leaves its getter returning null.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * AdMob unit ids, one per ad format.
 */
@Keep
public class Admob {

    /**
     * These are plain strings kept as the server sent them; nothing here checks that they are
     * non-empty.
     */
    @SerializedName("am_banner")
    private String amBanner;

    @SerializedName("am_interstitial")
    private String amInterstitial;

    @SerializedName("am_rewarded_video")
    private String amRewardedVideo;

    @SerializedName("am_native")
    private String amNative;

    @SerializedName("am_app_open")
    private String amAppOpen;

    public String getAmAppOpen() {
        return amAppOpen;
    }

    public String getAmBanner() {
        return amBanner;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public String getAmNative() {
        return amNative;
    }

    public String getAmRewardedVideo() {
        return amRewardedVideo;
    }
}
