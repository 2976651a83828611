// Stands in for Crashlytics' StackTraceTrimmingStrategy, under the name AppCallbacks implements.
package lifecycle;

public interface LifecycleListener {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
