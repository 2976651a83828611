// Stands in for the direct executor of androidx ads-adservices (runs each task on the calling thread).
package measurement;

import java.util.concurrent.Executor;

public final class MeasurementExecutor implements Executor {
    public final int kind;

    public MeasurementExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
