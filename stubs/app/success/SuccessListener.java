// Stand-in for a Google UMP internal (the success callback of a consent request).
package app.success;

public class SuccessListener {
    public SuccessListener(int kind, Object target) {
    }
}
