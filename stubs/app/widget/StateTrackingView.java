// Stands in for appcompat's DropDownListView (its pending hover check).
package app.widget;

public class StateTrackingView {
    public Object pendingCheck;

    public void drawableStateChanged() {
    }
}
