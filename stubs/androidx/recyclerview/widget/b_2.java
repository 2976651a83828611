// Stand-in for an obfuscated RecyclerView internal (LayoutManager as merged here), with the members the merged callbacks use.
package androidx.recyclerview.widget;

import android.view.View;

public class b_2 {
    public int n;

    public static int D(View child) {
        return child.getLeft();
    }

    public static int G(View child) {
        return child.getRight();
    }

    public int L() {
        return 0;
    }

    public int M() {
        return 0;
    }

    public View x(int index) {
        return null;
    }
}
