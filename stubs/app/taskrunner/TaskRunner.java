// Stands in for OkHttp's internal TaskRunner (no tasks are ever queued).
package app.taskrunner;

import java.util.logging.Logger;

public class TaskRunner {
    public static class Backend {
        public Object ref;
    }

    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public Backend backend = new Backend();

    public Task awaitTaskToRun() {
        return null;
    }

    public static void runTask(TaskRunner runner, Task task) {
    }
}
