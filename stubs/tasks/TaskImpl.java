// Stand-in for a play-services-tasks internal (the Task implementation, not public), with the member the merged callbacks read.
package tasks;

import com.google.android.gms.tasks.Task;

public abstract class TaskImpl extends Task<Object> {
    public boolean canceled;
    public final Object lock = new Object();
    public boolean complete;
    public Exception failure;
    public Object value;

    public TaskImpl addOnComplete(java.util.concurrent.Executor executor, Object listener) {
        return this;
    }

    public TaskImpl continueWithTask(java.util.concurrent.Executor executor, Object continuation) {
        return this;
    }
}
