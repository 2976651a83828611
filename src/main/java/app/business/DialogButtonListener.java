/*
 * Routes a dialog button click by the buttonId fixed at construction: 0 and 1 each reach their own
 * handler, and any other id reaches a shared one. None of the handlers touches the dialog, so a
 * click does nothing beyond what the dialog itself does.
 */
package app.business;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int buttonId;

    public DialogButtonListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (buttonId) {
            default: emptyClickOtherMode(dialogInterface, i); break;
            case 0: emptyClickModeZero(dialogInterface, i);break;
            case 1: emptyClickModeOne(dialogInterface, i);break;
        }
    }

    private final void emptyClickModeZero(DialogInterface dialogInterface, int i) {
    }

    private final void emptyClickModeOne(DialogInterface dialogInterface, int i) {
    }

    private final void emptyClickOtherMode(DialogInterface dialogInterface, int i) {
    }

}
