/*
 * Holds the export reply that Gson fills from the JSON keys "code" and "message"; the fields are
 * exposed only through the getters.
 */
package com.dalvolia.statusmaker.photoeditor.Model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of V2postExport.
 */
@Keep
public class PostExport {

    /**
     * AppUpdateHelper treats 2 as a recorded export; any other value shows message in a toast, or
     * a generic text when message is null.
     */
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
