package com.dalvolia.statusmaker.photoeditor.Model.GetDetails;

import androidx.annotation.Keep;

import com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails.Business;

/**
 * The user's business record, as addBusinessProfile stores it.
 */
@Keep
public class BusinessItem extends Business {
}
