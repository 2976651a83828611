package com.dalvolia.statusmaker.photoeditor.Model.PrivacyPolicy;

import androidx.annotation.Keep;

import json.JsonKey;

@Keep
public class Data {

    @JsonKey("id")
    private int id;
    @JsonKey("privacy_policy")
    private String privacyPolicy;
    @JsonKey("refund_cancel")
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
