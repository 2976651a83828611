/*
 * Gson wrapper pairing a token string with a user object parsed into PersonalDetails.
 */
package com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private PersonalDetails personalDetails;

    public String getToken() {
        return token;
    }

    /**
     * Named after the JSON key user rather than the field it returns.
     */
    public PersonalDetails getUser() {
        return personalDetails;
    }

}
