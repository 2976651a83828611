/*
 * Wraps the "business" JSON object; getBusiness() returns the parsed Business, or null when that
 * key is absent.
 */
package com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @SerializedName("business")
    private Business business;

    public Business getBusiness() {
        return business;
    }
}
