package com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails;

import androidx.annotation.Keep;

import json.JsonKey;

@Keep
public class Data {
    /**
     * The business object comes from the JSON key business and stays null if it is never set.
     */
    @JsonKey("business")
    private Business business;

    public Business getBusiness() {
        return business;
    }
}
