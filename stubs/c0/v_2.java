// Stand-in for an obfuscated androidx.core internal (OnApplyWindowInsetsListener), with the method the merged callbacks override.
package c0;

import android.view.View;

public interface v_2 {
    D0_2 t(View view, D0_2 insets);
}
