// Stands in for datatransport's TransportBackend (decorates an event before it is stored).
package app.transport.cct;

public class DecoratingBackend {
    public Object decorate(Object event) {
        return event;
    }
}
