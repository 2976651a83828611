// Stand-in for RecyclerView.LayoutParams' non-public insets flag as the merged AdapterHelper callback reaches it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public boolean mInsetsDirty;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
