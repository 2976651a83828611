/*
 * Bundles the user, one business object, the payment settings and the ad placement from a single
 * response, each filled by Gson from its key. Setters let callers replace the user, business or ad
 * placement after parsing, while paymentSetting has only a getter and keeps its parsed value.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {
    @SerializedName("user")
    private User user;

    @SerializedName("business")
    private BusinessItem business;

    @SerializedName("payment_setting")
    private PaymentSetting paymentSetting;

    @SerializedName("ad_placement")
    private AdPlacement adPlacement;

    public AdPlacement getAdPlacement() {
        return adPlacement;
    }

    public BusinessItem getBusiness() {
        return business;
    }

    public PaymentSetting getPaymentSetting() {
        return paymentSetting;
    }

    public User getUser() {
        return user;
    }

    public void setAdPlacement(AdPlacement adPlacement) {
        this.adPlacement = adPlacement;
    }

    public void setBusiness(BusinessItem business) {
        this.business = business;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
