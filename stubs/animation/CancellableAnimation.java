// Stands in for androidx.fragment's special-effects animation (cancel).
package animation;

public class CancellableAnimation {
    public void cancel() {
    }
}
