// Stands in for Crashlytics' finish-initialization runnable.
package runners;

public class KindRunnable implements Runnable {
    public KindRunnable(int kind, Object core, Object settings, boolean flag) {
    }

    @Override
    public void run() {
    }
}
