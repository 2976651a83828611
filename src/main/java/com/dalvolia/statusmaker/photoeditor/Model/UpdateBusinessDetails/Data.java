/*
 * Gson wrapper whose business key is parsed into a Business object; @Keep keeps the class through
 * code shrinking.
 */
package com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails;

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
