/*
 * Holds one JSON object that Gson fills by reflection from the keys named in each @SerializedName.
 * There are no setters, so values come only from parsing, and @Keep keeps the class through code
 * shrinking.
 */
package com.dalvolia.statusmaker.photoeditor.Model.PrivacyPolicy;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @SerializedName("id")
    private int id;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("refund_cancel")
    private String refundCancel;

    public int getId() {
        return id;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRefundCancel() {
        return refundCancel;
    }
}
