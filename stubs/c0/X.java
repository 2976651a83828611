// Stand-in for an obfuscated androidx.core internal (ViewCompat), with the members the merged callbacks use.
package c0;

import android.view.View;

import java.util.WeakHashMap;

public class X {
    public static WeakHashMap a = new WeakHashMap();

    public static D0_2 i(View view, D0_2 insets) {
        return insets;
    }
}
