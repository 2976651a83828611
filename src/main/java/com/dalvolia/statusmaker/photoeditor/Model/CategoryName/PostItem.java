package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One post template from the server. isVideoOrBanner says which image the card shows: 1 the
 * banner, 2 the icon.
 */
@Keep
public class PostItem {

    @SerializedName("banner")
    private String banner;

    @SerializedName("icon")
    private String icon;

    @SerializedName("is_video_or_banner")
    private int isVideoOrBanner;

    public String getBanner() {
        return banner;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsVideoOrBanner() {
        return isVideoOrBanner;
    }
}
