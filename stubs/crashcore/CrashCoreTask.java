// Stands in for Crashlytics' CrashlyticsCore marker callable.
package crashcore;

import java.util.concurrent.Callable;

public class CrashCoreTask implements Callable<Object> {
    public CrashCoreTask(Object core, int kind) {
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
