package com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails;

import androidx.annotation.Keep;

import o5.b_2;

/**
 * Nothing in this class assigns these fields, and there is no setter or constructor. Each keeps
 * its Java default (0 for int, null for String) unless set from outside through reflection.
 */
@Keep
public class Business {

    /**
     * id and userId read 0 when unset, so 0 cannot be told apart from a missing value.
     */
    @b_2("id")
    private int id;

    @b_2("user_id")
    private int userId;

    @b_2("name")
    private String name;

    @b_2("logo")
    private String logo;

    @b_2("address")
    private String address;

    @b_2("email")
    private String email;

    @b_2("website")
    private String website;

    @b_2("designation")
    private String designation;

    @b_2("facebook")
    private String facebook;

    @b_2("twitter")
    private String twitter;

    @b_2("instagram")
    private String instagram;

    @b_2("whatsapp")
    private String whatsapp;

    @b_2("youtube")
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
