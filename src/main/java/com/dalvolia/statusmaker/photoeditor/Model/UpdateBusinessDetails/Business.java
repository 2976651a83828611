package com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails;

import androidx.annotation.Keep;

/**
 * The updated business record, the same record addBusinessProfile returns.
 */
@Keep
public class Business extends com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails.Business {
}
