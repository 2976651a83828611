// Stand-in for an androidx.appcompat internal (the expanded menu item of a toolbar), which collapses through the toolbar.
package app.core;

import androidx.appcompat.widget.Toolbar;

public class ExpandableItem {
    private final Toolbar toolbar;

    public ExpandableItem(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean collapseActionView() {
        toolbar.collapseActionView();
        return true;
    }
}
