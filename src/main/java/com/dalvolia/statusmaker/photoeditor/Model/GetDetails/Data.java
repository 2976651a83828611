package com.dalvolia.statusmaker.photoeditor.Model.GetDetails;

import androidx.annotation.Keep;

import java.util.List;

import o5.b_2;

@Keep
public class Data {

    @b_2("user")
    private User user;

    /**
     * Here business is a list, unlike the single BusinessItem in GetUserData.Data.
     */
    @b_2("business")
    private List<BusinessItem> business;

    public List<BusinessItem> getBusiness() {
        return business;
    }

    public User getUser() {
        return user;
    }
}
