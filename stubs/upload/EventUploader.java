// Stands in for datatransport's Uploader (its event and metrics stores).
package upload;

public class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
