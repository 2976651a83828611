package com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateBusinessProfile. code 2 means the business was updated; data holds it.
 */
@Keep
public class UpdateBusinessDetails {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
