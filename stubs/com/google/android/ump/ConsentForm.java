// Stand-in for Google UMP's com.google.android.ump.ConsentForm (the stand-in never has a form to show).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
