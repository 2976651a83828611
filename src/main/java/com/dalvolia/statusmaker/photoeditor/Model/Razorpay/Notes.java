package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import json.JsonKey;

/**
 * Fields that are never set keep Java defaults: 0 for userId and null for both strings.
 */
public class Notes {
    @JsonKey("user_mobile")
    private String userMobile;

    @JsonKey("user_id")
    private int userId;

    @JsonKey("user_email")
    private String userEmail;

    public String getUserMobile() {
        return userMobile;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

}
