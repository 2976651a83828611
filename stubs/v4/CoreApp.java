// Stands in for FirebaseApp, as the Crashlytics registrar copy reads it (context and app id).
package v4;

import android.content.Context;

public class CoreApp {
    public static class Options {
        public String appId;
    }

    public Context context;
    public Options options = new Options();

    public void ensureAlive() {
    }
}
