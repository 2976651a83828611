// Stands in for Crashlytics' CrashlyticsCore initialization callable.
package breadcrumbs;

import java.util.concurrent.Callable;

public class StartupTask implements Callable<Object> {
    public StartupTask(int kind, Object core, Object settings, boolean inBackground) {
    }

    @Override
    public Object call() {
        return null;
    }
}
