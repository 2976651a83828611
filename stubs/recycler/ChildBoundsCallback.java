// Stand-in for a RecyclerView internal (ViewBoundsCheck.Callback, not public), with the methods the merged callbacks override.
package recycler;

import android.view.View;

public interface ChildBoundsCallback {
    int getParentEnd();

    int getDecoratedTopOffset(View view);

    View getChildAt(int index);

    int getParentStart();

    int getChildEnd(View view);
}
