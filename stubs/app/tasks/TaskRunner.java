// Stands in for an R8-merged library runnable (kind 18: the measurement follow-up task).
package app.tasks;

public class TaskRunner implements Runnable {
    public final int kind;

    public TaskRunner(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
