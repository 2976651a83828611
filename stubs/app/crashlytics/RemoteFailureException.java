// Stand-in for a Google Mobile Ads internal (a remote call failure rethrown unchecked).
package app.crashlytics;

public class RemoteFailureException extends RuntimeException {
    public RemoteFailureException(Throwable cause) {
        super(cause);
    }
}
