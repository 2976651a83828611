package com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of createdUserProfile. code 2 means the profile was stored; data holds it.
 */
@Keep
public class UpdatePersonalDetails {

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
