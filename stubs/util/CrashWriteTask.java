// Stand-in for a Firebase Crashlytics internal (the task that writes a fatal event), with the constructor the merged callbacks call.
package util;

import settings.CrashSettings;

public class CrashWriteTask implements Runnable {
    public CrashWriteTask(CrashController controller, long timestamp, Throwable error, Thread thread, CrashSettings settings) {
    }

    @Override
    public void run() {
    }
}
