// Stands in for material's CollapsingTextHelper (obfuscated name).
package T3;

import android.graphics.Typeface;

public class a_2 {
    public boolean o(Typeface typeface) {
        return false;
    }

    public void i(boolean forceRecalculate) {
    }
}
