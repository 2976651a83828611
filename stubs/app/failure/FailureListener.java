// Stand-in for a Google UMP internal (the failure callback of a consent request).
package app.failure;

public class FailureListener {
    public FailureListener(int kind, Object target) {
    }
}
