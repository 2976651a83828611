// Stands in for datatransport's ClientMetrics.Builder.
package background;

public class WorkQueue {
    public Object timeWindow;
    public Object sourceMetrics;
    public Object globalMetrics;
    public Object namespace;
}
