// Stand-in for a Google UMP internal (the consent information as the privacy options path reads it).
package app.consent;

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

    // The privacy options requirement: 2 = required, 1 = not required (the setting "ump.privacyOptions").
    public int getStatus() {
        return Integer.getInteger("ump.privacyOptions", 1);
    }

    public boolean isRequired() {
        return false;
    }

    public static class State {
        public final AtomicReference reference = new AtomicReference();
    }
}
