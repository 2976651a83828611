/*
 * Click listener for the three editor tabs: the index fixed at construction picks which tab number
 * is passed to the activity's selectTab.
 */
package app.business;

import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;

public final class EditorTabClickListener implements View.OnClickListener {
    public final int index;
    public final EditorTabsFragment fragment;

    public EditorTabClickListener(EditorTabsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects tab 1, index 1 selects tab 2, and any other value selects tab 3, so for
        // the three tabs in use the tab number is the index plus one.
        switch (this.index) {
            case 0: {
                // editActivity is read at click time, not at construction; while it is null the
                // click does nothing.
                EditPostActivity editPostActivity = this.fragment.editActivity;
                if (editPostActivity != null) {
                    editPostActivity.selectTab(1);
                    break;
                }
                break;
            }
            case 1: {
                EditPostActivity editPostActivity = this.fragment.editActivity;
                if (editPostActivity != null) {
                    editPostActivity.selectTab(2);
                    break;
                }
                break;
            }
            default: {
                EditPostActivity editPostActivity = this.fragment.editActivity;
                if (editPostActivity != null) {
                    editPostActivity.selectTab(3);
                    break;
                }
                break;
            }
        }
    }
}
