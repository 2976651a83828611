// Stands in for play-services-tasks' OnCompleteListener, under the name the merged callbacks implement.
package listeners;

import com.google.android.gms.tasks.Task;

public interface CompleteListener<T> {
    void onComplete(Task<T> task);
}
