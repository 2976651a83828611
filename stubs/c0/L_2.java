// Stand-in for an obfuscated androidx.core internal (the root window insets helper), with the member the merged callbacks call.
package c0;

import android.view.View;

public class L_2 {
    public static D0_2 a(View view) {
        return null;
    }
}
