/*
 * Read-only Gson model of the notes object nested in RazorpayOrderDetails, holding a user's
 * mobile, id and email. A missing user_id key leaves userId at 0.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import com.google.gson.annotations.SerializedName;

public class Notes {
    @SerializedName("user_mobile")
    private String userMobile;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_email")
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
