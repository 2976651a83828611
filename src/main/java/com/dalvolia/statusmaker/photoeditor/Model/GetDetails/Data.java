/*
 * Pairs one User with the list of BusinessItem entries from the "business" array, and either
 * getter returns null when its key is missing.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetDetails;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @SerializedName("user")
    private User user;

    @SerializedName("business")
    private List<BusinessItem> business;

    public List<BusinessItem> getBusiness() {
        return business;
    }

    public User getUser() {
        return user;
    }
}
