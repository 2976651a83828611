// Stands in for Crashlytics' CommonUtils and ExecutorUtils.
package crashcore;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashUtils {
    public static ExecutorService newExecutor(String name) {
        // The name is ignored, while Crashlytics uses it to name its threads.
        return Executors.newSingleThreadExecutor();
    }

    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String hash(String value) {
        return Integer.toHexString(value.hashCode());
    }
}
