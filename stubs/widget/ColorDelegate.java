// Stand-in for FlycoRoundView's RoundViewDelegate (not served): the background colour of a rounded view, applied as a rounded solid shape.
package widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ColorDelegate {
    private final View view;
    public int backgroundColor;
    public float cornerRadius;

    public ColorDelegate(View view) {
        this.view = view;
    }

    public void update() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        view.setBackground(background);
    }
}
