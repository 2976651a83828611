// Stand-in for FlycoRoundView's RoundLinearLayout: a LinearLayout whose rounded background colour its delegate holds.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final ColorDelegate delegate;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ColorDelegate(this);
    }

    public ColorDelegate getDelegate() {
        return delegate;
    }
}
