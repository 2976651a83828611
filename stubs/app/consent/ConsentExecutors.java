// Stand-in for a Google UMP internal (its executors); the background one runs tasks in place.
package app.consent;

import java.util.concurrent.Executor;

public class ConsentExecutors {
    public Executor background = Runnable::run;
}
