// Stand-in for material's ExtendedFloatingActionButton with the non-public collapsed padding and expanded side paddings (R, S) that the merged callbacks read.
package material;

import android.content.Context;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int R;
    public int S;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
        R = getPaddingEnd();
        S = getPaddingStart();
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - getIconSize()) / 2;
    }
}
