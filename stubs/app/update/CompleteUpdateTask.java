// Stand-in for a Play Core internal (the complete-update request task); there is no service to call.
package app.update;

import app.tasks.TaskCompletionSource;

public class CompleteUpdateTask implements Runnable {
    private final TaskCompletionSource completion;

    public CompleteUpdateTask(Object target, TaskCompletionSource completion, TaskCompletionSource source, Object argument, int kind) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setResult(null);
    }
}
