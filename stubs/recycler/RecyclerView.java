// Stand-in for RecyclerView's non-public members (child list, recycler, state flags, child detach) as the merged callbacks' library kinds reach them.
package recycler;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public final Children mChildHelper = new Children();
    public final recycler.Recycler mRecycler = new recycler.Recycler();
    public final StateFlags mState = new StateFlags();
    public boolean mItemsChanged;
    public boolean mItemsAddedOrRemoved;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder kept in the child's tag, if any. */
    public static recycler.ViewHolder getChildViewHolderInt(View child) {
        Object tag = child == null ? null : child.getTag();
        return tag instanceof recycler.ViewHolder ? (recycler.ViewHolder) tag : null;
    }

    /** A child is being detached: the public hook is told. */
    public void o(View child) {
        onChildDetachedFromWindow(child);
    }

    public final class Children {
        public final ArrayList<View> mHiddenViews = new ArrayList<>();

        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }
    }

    public static final class StateFlags {
        public boolean mStructureChanged;
    }
}
