// Stand-in for androidx's CoordinatorLayout with the non-public last insets (F) and status-bar flag (G) that the merged callbacks keep.
package coordinator;

import android.content.Context;

import c0.D0_2;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public D0_2 F;
    public boolean G;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
