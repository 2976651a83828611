// Stand-in for the colour-wheel picker's dialog builder (QuadFlask ColorPickerDialogBuilder, renamed): a dialog around a ColorWheelView.
package app.colorbuilder;

import android.app.Dialog;
import android.content.Context;

import app.colorview.ColorWheelView;
import app.dialogholder.DialogHolder;

public class ColorDialogBuilder {
    public final DialogHolder dialogHolder;
    public final ColorWheelView colorView;

    private ColorDialogBuilder(Context context) {
        dialogHolder = new DialogHolder(context);
        colorView = new ColorWheelView(context);
    }

    public static ColorDialogBuilder create(Context context) {
        return new ColorDialogBuilder(context);
    }

    public Dialog build() {
        return dialogHolder.create(colorView);
    }
}
