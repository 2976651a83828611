// Stands in for datatransport's DefaultScheduler persist step.
package app.task;

public class PersistEventTask {
    public PersistEventTask(Object scheduler, Object context, Object event, int kind) {
    }
}
