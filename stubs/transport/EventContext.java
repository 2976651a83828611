// Stands in for datatransport's TransportContext (its priority).
package transport;

import priority.Priority;

public class EventContext {
    public Priority priority = Priority.DEFAULT;

    public EventContext withPriority(Priority priority) {
        EventContext context = new EventContext();
        context.priority = priority;
        return context;
    }
}
