// Stands in for datatransport's loadClientMetrics cursor function.
package core;

public class RowCollector {
    public RowCollector(Object store, Object map, Object builder, int kind) {
    }
}
