// Stands in for datatransport's event store, as the default scheduler persists through it.
package app.transport.store;

public class EventStore {
    public Object runCriticalSection(Object section) {
        return null;
    }
}
