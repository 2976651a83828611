// Stand-in for Material's BottomSheetDialog as its own touch-outside listener sees it (the package-private cancel flags).
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class SelectionDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchOutsideChecked;

    public SelectionDialog(Context context) {
        super(context);
    }
}
