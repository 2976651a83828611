/*
 * Gson maps the reply's code and message. An absent code reads as 0 and an absent message as null.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Feedback;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of v2getUserFeedBack.
 */
@Keep
public class Feedback {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
