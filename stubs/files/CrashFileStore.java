// Stands in for Crashlytics' FileStore (its root folder).
package files;

import android.content.Context;

import java.io.File;

public class CrashFileStore {
    public File rootDir;

    public CrashFileStore(Context context) {
        this.rootDir = new File(context.getFilesDir(), ".crashlytics");
    }
}
