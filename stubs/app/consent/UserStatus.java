// Stand-in for a Google UMP internal (the consent information as the privacy options path reads it).
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicReference;

import app.core.RequestParameters;

public class UserStatus {
    public final State state = new State();
    public final Object lock = new Object();
    public boolean requestInProgress;
    public RequestParameters parameters = new RequestParameters();
    public final ConsentComponents components;

    public UserStatus(ConsentComponents components) {
        this.components = components;
    }

    // The privacy options requirement as the SDK numbers it (1 unknown, 2 not required, 3 required),
    // from the UMP stand-in: required once consent was obtained (the setting "ump.consent.status").
    public int getStatus() {
        return UserMessagingPlatform.getConsentInformation(null).getPrivacyOptionsRequirementStatus().ordinal() + 1;
    }

    public boolean isRequired() {
        return false;
    }

    public static class State {
        // The last consent answer: the stand-in's is always there.
        public final AtomicReference reference = new AtomicReference<ConsentInformation>(UserMessagingPlatform.getConsentInformation(null));
    }
}
