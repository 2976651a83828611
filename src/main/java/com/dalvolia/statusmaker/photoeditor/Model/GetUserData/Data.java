package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import o5.b_2;

/**
 * paymentSetting has no setter, so only the other three fields can be replaced after construction.
 */
@Keep
public class Data {
    @b_2("user")
    private User user;

    @b_2("business")
    private BusinessItem business;

    @b_2("payment_setting")
    private PaymentSetting paymentSetting;

    @b_2("ad_placement")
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

    /**
     * Setters store the reference as given. Passing null is accepted and clears the field.
     */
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
