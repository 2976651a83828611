// Stand-in for a Google UMP internal (the holder of the current consent details).
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentInfoHolder {
    public final AtomicReference details = new AtomicReference();
}
