// Stands in for appcompat's ToolbarActionBar (its window callback and menu).
package app.actionbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarBar {
    public Window.Callback windowCallback;

    public Menu obtainMenu() {
        return null;
    }
}
