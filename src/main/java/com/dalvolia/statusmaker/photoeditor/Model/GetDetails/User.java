/*
 * Holds a user profile parsed by Gson, one field per SerializedName key, exposed only through
 * getters with no setters. Absent keys leave Strings null and ints 0.
 */
package com.dalvolia.statusmaker.photoeditor.Model.GetDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class User {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("address")
    private String address;

    @SerializedName("profile")
    private String profile;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("instagram")
    private String instagram;

    /**
     * deviceId is stored as a String, so whatever text the server sends comes back unchanged.
     */
    @SerializedName("device_id")
    private String deviceId;

    /**
     * userType and userStatus are raw ints that this class never interprets, and a missing key
     * reads back as 0, which callers cannot tell apart from an explicit 0.
     */
    @SerializedName("user_type")
    private int userType;

    @SerializedName("user_status")
    private int userStatus;

    @SerializedName("youtube")
    private String youtube;

    @SerializedName("website")
    private String website;

    /**
     * Gson fills each field by its SerializedName string, not by the field name, so changing a key
     * string here stops that field from being filled.
     */
    @SerializedName("about_us")
    private String aboutUs;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getAddress() {
        return address;
    }


    public String getDeviceId() {
        return deviceId;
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

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getTwitter() {
        return twitter;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getUserType() {
        return userType;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getWebsite() {
        return website;
    }
}
