// Stands in for Crashlytics' StackTraceTrimmingStrategy.
package trimming;

public interface TrimmingStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
