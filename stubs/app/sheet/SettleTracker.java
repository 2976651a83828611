// Stands in for material's BottomSheetBehavior.StateSettlingTracker.
package app.sheet;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
