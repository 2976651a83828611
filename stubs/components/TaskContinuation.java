// Stands in for play-services-tasks' Continuation (as Firebase Messaging's request deduplicator implements it).
package components;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<T, R> {
    R then(Task<T> task);
}
