// Stand-in for an obfuscated androidx.appcompat internal (MenuBuilder.Callback), with the methods the merged callbacks override.
package k;

import android.view.MenuItem;

public interface l_2 {
    boolean h(n_2 menu, MenuItem item);

    void o(n_2 menu);
}
