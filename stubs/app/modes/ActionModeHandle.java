// Stand-in for an androidx.appcompat internal (an action mode the close button ends).
package app.modes;

public class ActionModeHandle {
    public void finish() {
    }
}
