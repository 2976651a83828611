package com.dalvolia.statusmaker.photoeditor.Model.GetDetails;

import androidx.annotation.Keep;

import o5.b_2;

/**
 * No setters exist, so every field keeps its default (0 or null) unless set from outside. Callers
 * should expect null strings.
 */
@Keep
public class User {

    @b_2("id")
    private int id;

    @b_2("name")
    private String name;

    @b_2("email")
    private String email;

    @b_2("mobile")
    private String mobile;

    @b_2("address")
    private String address;

    /**
     * profile is kept as a raw String. Nothing here checks its format or whether it is empty.
     */
    @b_2("profile")
    private String profile;

    @b_2("facebook")
    private String facebook;

    @b_2("twitter")
    private String twitter;

    @b_2("instagram")
    private String instagram;

    @b_2("device_id")
    private String deviceId;

    /**
     * userType and userStatus read 0 when unset, the same as a real 0.
     */
    @b_2("user_type")
    private int userType;

    @b_2("user_status")
    private int userStatus;

    @b_2("youtube")
    private String youtube;

    @b_2("website")
    private String website;

    @b_2("about_us")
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
