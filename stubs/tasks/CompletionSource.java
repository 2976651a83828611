// Stands in for play-services-tasks' TaskCompletionSource.
package tasks;

public class CompletionSource {
    public TaskImpl task;

    /**
     * Always true here; the real one gives false once completed.
     */
    public boolean trySetResult(Object result) {
        return true;
    }

    public void setResult(Object result) {
    }

    public void setException(Exception e) {
    }
}
