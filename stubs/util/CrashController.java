// Stand-in for a Firebase Crashlytics internal (the controller and its worker), with the members the merged callbacks use.
package util;

import tasks.TaskImpl;

public class CrashController {
    public Worker worker;

    public static class Worker {
        public TaskImpl submit(Runnable task) {
            return null;
        }
    }
}
