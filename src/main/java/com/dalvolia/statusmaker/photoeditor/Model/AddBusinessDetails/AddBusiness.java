package com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addBusinessProfile. code 2 means the business was stored; data holds it with its id.
 */
@Keep
public class AddBusiness {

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
