// Stand-in for an obfuscated androidx.appcompat internal (ViewUtils for API 29), with the member the merged callbacks call.
package l;

import android.graphics.Rect;
import android.view.View;

public class d1_2 {
    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
    }
}
