// Stand-in for a Material internal (TextAppearanceFontCallback), with the method the merged callbacks override.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void applyFont(Typeface typeface);
}
