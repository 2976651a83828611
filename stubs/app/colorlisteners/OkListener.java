// Stand-in for the colour-wheel picker's OK-button listener (QuadFlask, renamed): hands the chosen colour on.
package app.colorlisteners;

import android.content.DialogInterface;

import app.colorbuilder.ColorDialogBuilder;

public class OkListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final c0.e_2 listener;

    public OkListener(ColorDialogBuilder builder, c0.e_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.s(builder.colorView.getSelectedColor());
    }
}
