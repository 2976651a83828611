package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import json.JsonKey;

public class Razorpay {
    @JsonKey("flag")
    private boolean flag;
    @JsonKey("code")
    private int code;

    @JsonKey("message")
    private String message;
    /**
     * Order details are bound from the JSON key data, so renaming this field or its getter leaves
     * the mapping unchanged.
     */
    @JsonKey("data")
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

    public RazorpayOrderDetails getRazorpayOrderDetails() {
        return razorpayOrderDetails;
    }

}
