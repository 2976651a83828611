/*
 * Holds the label of one BgSub chip; SelectableItemAdapter assigns it in mode 0.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class SubItemViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public SubItemViewHolder(View view) {
        super(view);
    }
}
