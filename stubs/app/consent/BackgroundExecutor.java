// Stand-in for a Google UMP internal (its background executor); runs tasks in place.
package app.consent;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
