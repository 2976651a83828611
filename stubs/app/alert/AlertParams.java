// Stand-in for the colour-wheel dialog's AlertDialog parameters (AlertController.AlertParams, renamed): title and buttons.
package app.alert;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
