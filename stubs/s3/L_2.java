// Stand-in for an obfuscated Google UMP consent SDK internal (the consent information): it answers as the UMP stand-in does, from the setting ump.consent.status.
package s3;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class L_2 implements ConsentInformation {
    private final ConsentInformation settings = UserMessagingPlatform.getConsentInformation(null);

    @Override
    public int getConsentStatus() {
        return settings.getConsentStatus();
    }

    @Override
    public boolean canRequestAds() {
        return settings.canRequestAds();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return settings.isConsentFormAvailable();
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return settings.getPrivacyOptionsRequirementStatus();
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        settings.requestConsentInfoUpdate(activity, parameters, onSuccess, onFailure);
    }
}
