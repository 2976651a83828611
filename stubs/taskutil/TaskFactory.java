// Stands in for play-services-tasks' Tasks (a completed task; a call on an executor).
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class TaskFactory {
    public static TaskImpl completed(Object result) {
        return null;
    }

    public static TaskImpl callOn(Executor executor, Callable<?> callable) {
        return null;
    }
}
