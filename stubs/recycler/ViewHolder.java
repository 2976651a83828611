// Stand-in for RecyclerView.ViewHolder's non-public members (position, flags) as the merged AdapterHelper callback reaches them.
package recycler;

import android.view.View;

public class ViewHolder {
    public View itemView;
    public int mPosition;
    public int flags;

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        mPosition += offset;
    }
}
