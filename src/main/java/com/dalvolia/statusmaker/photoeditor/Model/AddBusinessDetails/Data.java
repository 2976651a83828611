package com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails;

import androidx.annotation.Keep;

import o5.b_2;

@Keep
public class Data {

    /**
     * getBusiness() returns null when this field was never set, so check before dereferencing.
     */
    @b_2("business")
    private Business business;

    public Business getBusiness() {
        return business;
    }
}
