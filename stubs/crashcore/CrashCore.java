// Stands in for Crashlytics' CrashlyticsCore (the fields its initialization reads and sets).
package crashcore;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import files.CrashFileStore;
import glue.ValueHolder;
import markers.FileMarker;

public class CrashCore {
    public ExecutorService worker;
    public ExecutorService executor;
    public CrashFileStore fileStore;
    public Context context;
    public InstallIds ids;
    public ValueHolder remoteConfig;
    public FileMarker crashMarker;
    public FileMarker initMarker;
    public CrashController controller;
    public Object reportLimiter;
    public Object sessionsSubscriber;
    public Object arbiter;
    public Object nativeComponent;
    public Object eventLogger;

    /**
     * Drops the app, breadcrumb source and analytics listener, and context is never taken from the
     * app as CrashlyticsCore does.
     */
    public CrashCore(Object app, InstallIds ids, Object nativeComponent, Object arbiter, Object breadcrumbSource,
            Object analyticsListener, CrashFileStore fileStore, ExecutorService executor, Object subscriber,
            ValueHolder remoteConfig) {
        this.ids = ids;
        this.nativeComponent = nativeComponent;
        this.arbiter = arbiter;
        this.fileStore = fileStore;
        this.executor = executor;
        this.sessionsSubscriber = subscriber;
        this.remoteConfig = remoteConfig;
    }
}
