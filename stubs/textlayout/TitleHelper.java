// Stand-in for a Material internal (CollapsingTextHelper), with the members the merged callbacks call.
package textlayout;

import android.graphics.Typeface;

public class TitleHelper {
    public boolean updateTypeface(Typeface typeface) {
        return false;
    }

    public void refresh(boolean force) {
    }
}
