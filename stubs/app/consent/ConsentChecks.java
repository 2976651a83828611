// Stand-in for a Google UMP internal (the application checks); nothing is checked.
package app.consent;

import android.app.Application;

public final class ConsentChecks {
    private ConsentChecks() {
    }

    public static void verify(Application application) {
    }
}
