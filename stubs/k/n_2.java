// Stand-in for an obfuscated androidx.appcompat internal (MenuBuilder), with the member the merged callbacks call.
package k;

import android.view.Menu;

public abstract class n_2 implements Menu {
    public n_2 k() {
        return this;
    }
}
