package com.dalvolia.statusmaker.photoeditor.Model.GetUserData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getUserData. code 2 means the user was found or created; data holds the user, the
 * business, the payment setting and the ad placement.
 */
@Keep
public class UserData {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
