// Stands in for play-services-tasks' Continuation, under the name the merged callbacks implement.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<T, R> {
    R getRegistrationToken(Task<T> task);
}
