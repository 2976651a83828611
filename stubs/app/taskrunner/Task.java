// Stands in for OkHttp's internal concurrent Task (its queue).
package app.taskrunner;

public class Task {
    public Object queue;
}
