// Stand-in for a Firebase Crashlytics internal (the helper that waits for a task), with the member the merged callbacks call.
package util;

import tasks.TaskImpl;

public class TaskWaiter {
    public static void awaitTask(TaskImpl task) {
    }
}
