// Stand-in for an obfuscated Google Play services internal (a context-backed provider value), with the constructor the merged callbacks call.
package g4;

import android.content.Context;

public class l_2 {
    public l_2(Context context) {
    }
}
