/*
 * Gson model of a response envelope: flag, code and message sit beside a data object parsed into
 * RazorpayOrderDetails, which in turn nests Notes.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import com.google.gson.annotations.SerializedName;

public class Razorpay {
    @SerializedName("flag")
    private boolean flag;
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private RazorpayOrderDetails razorpayOrderDetails;

    public boolean isFlag() {
        return flag;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the data key is absent or null in the JSON.
     */
    public RazorpayOrderDetails getRazorpayOrderDetails() {
        return razorpayOrderDetails;
    }

}
