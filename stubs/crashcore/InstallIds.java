// Stands in for Crashlytics' IdManager.
package crashcore;

import android.content.Context;

public class InstallIds {
    public static String invalidChars = "[^\\p{Alnum}]";

    public InstallIds(Context context, String packageName, Object installations, Object arbiter) {
    }

    public String installerPackage() {
        // Always null here, while Crashlytics returns the installer package name.
        return null;
    }
}
