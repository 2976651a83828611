// Stands in for play-services-tasks' OnCompleteListener, under the name the merged callbacks implement.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<T> {
    void onComplete(Task<T> task);
}
