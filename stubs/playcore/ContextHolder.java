// Stand-in for a Play Core internal (a context holder), with the constructor the merged callbacks call.
package playcore;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
