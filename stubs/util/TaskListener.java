// Stands in for Crashlytics' continuation that forwards a task's outcome into a completion source.
package util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import tasks.CompletionSource;

public class TaskListener implements Continuation<Object, Object> {
    private final CompletionSource completion;

    public TaskListener(CompletionSource completion, int kind) {
        this.completion = completion;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
        } else {
            completion.setException(task.getException());
        }
        return null;
    }
}
