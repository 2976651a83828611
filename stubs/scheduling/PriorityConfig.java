// Stands in for datatransport's SchedulerConfig.ConfigValue.
package scheduling;

import java.util.Set;

/**
 * Public fields and a constructor stand where the library's class has getters and a builder.
 */
public class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<JobFlag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<JobFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
