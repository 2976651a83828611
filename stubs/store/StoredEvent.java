// Stands in for datatransport's PersistedEvent (id, context, event with its metadata builder).
package store;

public class StoredEvent {
    public static class Event {
        public Builder toBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        /**
         * Ignores both arguments; the real builder records the metadata pair.
         */
        public Builder addMetadata(String name, String value) {
            return this;
        }

        public Event build() {
            return new Event();
        }
    }

    public final long id;
    public final Object context;
    public final Event event;

    public StoredEvent(long id, Object context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
