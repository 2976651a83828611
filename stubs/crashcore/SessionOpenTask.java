// Stands in for Crashlytics' open-session callable.
package crashcore;

import java.util.concurrent.Callable;

public class SessionOpenTask implements Callable<Object> {
    public SessionOpenTask(Object controller, int kind, String sessionId) {
    }

    @Override
    public Object call() {
        return null;
    }
}
