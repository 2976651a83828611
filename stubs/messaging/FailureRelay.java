// Stands in for UMP's OnConsentFormLoadFailureListener, as the consent step builds it (chosen by kind).
package messaging;

public class FailureRelay {
    public final int kind;
    public final Object callback;

    public FailureRelay(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onFailure(Object error) {
    }
}
