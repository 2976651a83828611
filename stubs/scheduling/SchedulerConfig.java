// Stands in for datatransport's SchedulerConfig.
package scheduling;

import java.util.Map;

/**
 * Only keeps the clock and values; the library's class also works out job delays from them.
 */
public class SchedulerConfig {
    public final Object clock;
    public final Map<?, PriorityConfig> values;

    public SchedulerConfig(Object clock, Map<?, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
