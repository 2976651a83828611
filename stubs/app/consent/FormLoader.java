// Stand-in for a Google UMP internal (the consent form loader); its form is always loaded.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference formReference = new AtomicReference<LoadedForm>(new LoadedForm());
    public final Executor executor = Runnable::run;
}
