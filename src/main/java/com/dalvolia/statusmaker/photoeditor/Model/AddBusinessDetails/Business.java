/*
 * Holds one business profile as Gson reads it from JSON: each field is filled from the key named
 * in its SerializedName annotation, and the getters return those values unchanged, with no
 * setters. A key missing from the JSON leaves its String field null and its int field 0, so
 * callers should check before use.
 */
package com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Business {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    @SerializedName("website")
    private String website;

    @SerializedName("designation")
    private String designation;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("whatsapp")
    private String whatsapp;

    @SerializedName("youtube")
    private String youtube;

    public String getAddress() {
        return address;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public int getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTwitter() {
        return twitter;
    }

    public int getUserId() {
        return userId;
    }

    public String getWebsite() {
        return website;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getYoutube() {
        return youtube;
    }
}
