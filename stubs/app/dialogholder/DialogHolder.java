// Stand-in for the colour-wheel dialog's AlertDialog builder (AlertDialog.Builder, renamed): its parameters make the dialog.
package app.dialogholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.alert.AlertParams;

public class DialogHolder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public DialogHolder(Context context) {
        this.context = context;
    }

    /**
     * Unlike AlertDialog.Builder.create(), takes the dialog's view as an argument.
     */
    public AlertDialog create(View content) {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setView(content)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
