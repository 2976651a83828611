package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings of the sign-in reply: the legal page URLs (privacy policy and refund page as
 * in PrivacyPolicy.Data), the ad switch, placement and priority, and the ad unit ids.
 */
@Keep
public class AdPlacement extends com.dalvolia.statusmaker.photoeditor.Model.PrivacyPolicy.Data {

    @SerializedName("terms_condition")
    private String termsCondition;

    @SerializedName("ads")
    private Integer ads;

    @SerializedName("ad_place")
    private String adPlace;

    @SerializedName("priority")
    private String priority;

    @SerializedName("admob")
    private Admob admob;

    @SerializedName("adx")
    private Adx adx;

    public String getAdPlace() {
        return adPlace;
    }

    public Admob getAdmob() {
        return admob;
    }

    public Integer getAds() {
        return ads;
    }

    public Adx getAdx() {
        return adx;
    }

    public String getPriority() {
        return priority;
    }

    public String getTermsCondition() {
        return termsCondition;
    }
}
