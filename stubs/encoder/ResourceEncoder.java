// Stand-in for an unidentified library interface (the sizes of a collapsed ExtendedFloatingActionButton), with the methods the merged callbacks override.
package encoder;

import android.view.ViewGroup;

public interface ResourceEncoder {
    int getBottomPadding();

    int getTopPadding();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();
}
