// Stands in for androidx.core's CancellationSignal.OnCancelListener.
package signal;

public interface CancelListener {
    void onCancel();
}
