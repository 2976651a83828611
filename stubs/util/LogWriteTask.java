// Stand-in for a Firebase Crashlytics internal (the task that writes one log line), with the constructor the merged callbacks call.
package util;

public class LogWriteTask implements Runnable {
    public LogWriteTask(ReporterController controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
