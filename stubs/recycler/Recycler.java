// Stand-in for RecyclerView.Recycler's non-public view cache as the merged AdapterHelper callback reaches it.
package recycler;

import java.util.ArrayList;

public class Recycler {
    public final ArrayList<ViewHolder> mCachedViews = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        mCachedViews.remove(index);
    }
}
