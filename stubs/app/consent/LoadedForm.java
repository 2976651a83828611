// Stand-in for a Google UMP internal (a loaded consent form): the privacy options form is a dialog
// with the consent status of the setting "ump.consent.status"; Close returns to the screen.
package app.consent;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.ump.UserMessagingPlatform;

public class LoadedForm {
    public void show(Activity activity, Object dismissListener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Consent status: " + UserMessagingPlatform.getConsentInformation(activity).getConsentStatus())
                .setPositiveButton("Close", null)
                .show();
    }
}
