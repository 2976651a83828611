// Stands in for Crashlytics' CrashlyticsController (its worker, native component and uncaught handler).
package crashcore;

import java.util.concurrent.ExecutorService;

public class CrashController {
    public ExecutorService worker;
    public Object nativeComponent;
    public Object uncaughtHandler;

    /**
     * Keeps only the worker and native component, and the other arguments are dropped.
     */
    public CrashController(Object context, ExecutorService worker, Object ids, Object arbiter, Object fileStore,
            Object crashMarker, Object appData, Object metadata, Object logs, Object coordinator,
            Object nativeComponent, Object eventLogger, Object sessionsSubscriber) {
        this.worker = worker;
        this.nativeComponent = nativeComponent;
    }
}
