package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The user record of GetDetails, with what the sign-in adds: the push token, the premium status
 * (1 = premium) and the free-export quota.
 */
@Keep
public class User extends com.dalvolia.statusmaker.photoeditor.Model.GetDetails.User {

    @SerializedName("fb_token")
    private String fbToken;

    @SerializedName("user_premium_status")
    private int userPremiumStatus;

    @SerializedName("free_post")
    private int freePost;

    @SerializedName("remaining_free_post")
    private int remainingFreePost;

    public String getFbToken() {
        return fbToken;
    }

    public int getFreePost() {
        return freePost;
    }

    public int getRemainingFreePost() {
        return remainingFreePost;
    }

    public int getUserPremiumStatus() {
        return userPremiumStatus;
    }
}
