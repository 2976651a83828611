// Stands in for datatransport's TransportContext (its backend name).
package app.transport;

public class TransportContext {
    public String backendName;
}
