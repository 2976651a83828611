// Stand-in for an obfuscated androidx.core internal (AccessibilityViewCommand), with the method the merged callbacks override.
package d0;

import android.view.View;

public interface r_2 {
    boolean c(View view);
}
