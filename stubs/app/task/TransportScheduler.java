// Stands in for datatransport's DefaultScheduler (its logger, backend registry and guard).
package app.task;

import java.util.HashMap;
import java.util.logging.Logger;

public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime.DefaultScheduler");

    public HashMap<String, Object> backendRegistry = new HashMap<>();
    public Object guard;
}
