// Stands in for datatransport's WorkInitializer (its store and scheduler).
package scheduling;

public class StartupScheduler {
    public static class Scheduler {
        public void schedule(Object transportContext, int attempt, boolean force) {
        }
    }

    public Object store;
    public Scheduler scheduler = new Scheduler();
}
