// Stands in for Crashlytics' Utils.awaitEvenIfOnMainThread.
package crashcore;

import java.util.concurrent.Future;

public final class TaskWaiter {
    public static Object await(Object task) throws Exception {
        // Anything but a Future gives null; Crashlytics awaits a Task with a time limit.
        return task instanceof Future ? ((Future<?>) task).get() : null;
    }
}
