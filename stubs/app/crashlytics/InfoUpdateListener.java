// Stands in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener under the name the consent step implements (the UMP callback is passed on to onInfoUpdated).
package app.crashlytics;

import com.google.android.ump.ConsentInformation;

public interface InfoUpdateListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void onInfoUpdated();

    @Override
    default void onConsentInfoUpdateSuccess() {
        onInfoUpdated();
    }
}
