// Stand-in for a Play Core internal (makes a failed task).
package app.taskutil;

import app.tasks.TaskCompletionSource;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskCompletionSource forException(Exception error) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(error);
        return source;
    }
}
