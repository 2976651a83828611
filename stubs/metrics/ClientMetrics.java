// Stands in for datatransport's ClientMetrics.
package metrics;

public class ClientMetrics {
}
