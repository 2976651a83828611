// Stands in for datatransport's EventInternal.
package app.transport;

public class TransportEvent {
}
