package com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails;

import androidx.annotation.Keep;

import json.JsonKey;

@Keep
public class Data {
    @JsonKey("token")
    private String token;
    @JsonKey("user")
    private PersonalDetails personalDetails;

    public String getToken() {
        return token;
    }

    /**
     * The getter name follows the JSON key user, not the field name personalDetails.
     */
    public PersonalDetails getUser() {
        return personalDetails;
    }

}
