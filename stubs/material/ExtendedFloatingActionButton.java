// Stand-in for material's ExtendedFloatingActionButton with the non-public collapsed padding and expanded side paddings (R, S) that the merged callbacks read, and its non-public Size (the sizes of a collapsed button).
package material;

import android.content.Context;
import android.view.ViewGroup;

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

    public interface Size {
        int getBottomPadding();

        int getTopPadding();

        int getHeight();

        int getWidth();

        ViewGroup.LayoutParams getLayoutParams();
    }
}
