/*
 * Focus handler whose target object and behaviour depend on kind. Kind 0 collapses the create-post
 * app bar when the field gains focus, and kind 1 has a clear-icon delegate animate its icon to
 * whatever shouldShowIcon reports. Any other value records the focus state on a dropdown delegate
 * and refreshes its icon.
 */
package app.ui.listeners;

import android.view.View;

import app.textinput.ClearIconDelegate;
import app.textinput.DropdownIconDelegate;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as Object and cast per kind, so a mismatched kind and target fails with
     * ClassCastException on the first focus change.
     */
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                CreatePostActivity createPostActivity = (CreatePostActivity) this.target;
                if (hasFocus) {
                    // Collapses with animation; losing focus does not expand it again.
                    createPostActivity.appBar.setExpanded(false, true);
                    return;
                }
                return;
            case 1:
                ClearIconDelegate clearDelegate = (ClearIconDelegate) this.target;
                clearDelegate.animateIcon(clearDelegate.shouldShowIcon());
                return;
            default:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                dropdownDelegate.hasFocus = hasFocus;
                dropdownDelegate.refreshIconState();
                // Losing focus also unchecks the icon and clears popupDirty.
                if (!hasFocus) {
                    dropdownDelegate.setIconChecked(false);
                    dropdownDelegate.popupDirty = false;
                    return;
                }
                return;
        }
    }
}
