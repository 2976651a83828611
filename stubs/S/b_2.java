// Stand-in for an obfuscated androidx.core internal (ContextCompat.getColor), with the member the merged callbacks call.
package S;

import android.content.Context;

public class b_2 {
    public static int a(Context context, int colorRes) {
        return 0;
    }
}
