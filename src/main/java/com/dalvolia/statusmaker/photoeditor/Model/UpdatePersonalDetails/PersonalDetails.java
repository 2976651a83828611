package com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails;

import androidx.annotation.Keep;

import com.dalvolia.statusmaker.photoeditor.Model.GetDetails.User;

/**
 * The stored personal profile: the user record of GetDetails.
 */
@Keep
public class PersonalDetails extends User {
}
