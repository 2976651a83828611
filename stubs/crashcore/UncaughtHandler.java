// Stands in for Crashlytics' CrashlyticsUncaughtExceptionHandler (passes every crash on to the previous handler).
package crashcore;

public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtHandler(Object listener, Object settings, Thread.UncaughtExceptionHandler previous, Object nativeComponent) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
