// Stands in for play-services-base's sign-in helper (its connection callbacks).
package app.gms;

import com.google.android.gms.common.ConnectionResult;

public class SignInHelper {
    public static class Callbacks {
        public void onResult(ConnectionResult result) {
        }
    }

    public Callbacks callbacks = new Callbacks();
}
