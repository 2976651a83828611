// Stands in for datatransport's TransportContext.
package transport;

public class TransportKey {
}
