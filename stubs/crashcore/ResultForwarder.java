// Stands in for Crashlytics' task result forwarder (into a completion source).
package crashcore;

public class ResultForwarder {
    public ResultForwarder(Object source, int kind) {
    }
}
