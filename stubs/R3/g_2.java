// Stand-in for an obfuscated Material internal (ExtendedFloatingActionButton.Size), with the methods the merged callbacks override.
package R3;

import android.view.ViewGroup;

public interface g_2 {
    int g();

    int i();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();
}
