// Stands in for a Callable that returns a Task (Crashlytics' Utils.callTask).
package util;

public interface TaskCallable {
    Object call() throws Exception;
}
