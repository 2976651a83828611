// Stand-in for an obfuscated coordinatorlayout internal (CoordinatorLayout.LayoutParams), with the member the merged callbacks read.
package P;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
