// Stand-in for an androidx.appcompat internal (AlertController: its buttons, their messages and handler).
package app.alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
    public Handler handler = new Handler(Looper.getMainLooper());
    public DialogInterface dialogInterface;
}
