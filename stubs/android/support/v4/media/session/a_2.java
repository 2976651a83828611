// Stands in for OkHttp's TaskLogger helpers (obfuscated name, placed in this package by the renamer).
package android.support.v4.media.session;

import java.util.logging.Logger;

public final class a_2 {
    public static void d(Object task, Object queue, String message) {
        Logger.getLogger("okhttp3.internal.concurrent.TaskRunner").fine(queue + " " + message + ": " + task);
    }

    public static String k(long nanos) {
        return String.format("%6d us", nanos / 1000);
    }
}
