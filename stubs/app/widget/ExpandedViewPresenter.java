// Stand-in for an androidx.appcompat internal (Toolbar's expanded action view presenter), read through the toolbar's public state.
package app.widget;

import androidx.appcompat.widget.Toolbar;

import app.core.ExpandableItem;

public class ExpandedViewPresenter {
    public final ExpandableItem expandedItem;

    public ExpandedViewPresenter(Toolbar toolbar) {
        this.expandedItem = toolbar.hasExpandedActionView() ? new ExpandableItem(toolbar) : null;
    }
}
