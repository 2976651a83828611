/*
 * Closes the dialog it is attached to whatever button was pressed: action 0 goes through
 * dismissLeaveDialog and every other value through dismissDeleteDialog, and both only call
 * dismiss.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action)
    {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dismissLeaveDialog(dialog);
                return;
            default:
                dismissDeleteDialog(dialog);
        }
    }

    public final void dismissLeaveDialog(DialogInterface instance){
        instance.dismiss();
    }

    public final void dismissDeleteDialog(DialogInterface instance){
        instance.dismiss();
    }
}
