/*
 * Finishes the EditPostActivity held as the target of the given BackPressedCallback, whichever
 * dialog button was clicked; a target of another type makes the cast throw ClassCastException.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final BackPressedCallback holder;

    public FinishActivityClickListener(BackPressedCallback holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((EditPostActivity)holder.target).finish();
    }
}
