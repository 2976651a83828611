// Stand-in for a Play Core internal (its task completion source).
package app.tasks;

public class TaskCompletionSource {
    public Object result;
    public Exception error;
    public boolean complete;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }

    public void setException(Exception e) {
        error = e;
        complete = true;
    }
}
