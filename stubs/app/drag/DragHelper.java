// Stands in for androidx.customview's ViewDragHelper (its drag state).
package app.drag;

public class DragHelper {
    public void setDragState(int state) {
    }
}
