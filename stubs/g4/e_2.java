// Stand-in for an obfuscated Google Play services internal (a context module), with the member the merged callbacks read.
package g4;

import android.content.Context;

public class e_2 {
    public Context a;
}
