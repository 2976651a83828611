/*
 * Holds the views of one BgSubAdapter row; BgSubAdapter.onCreateViewHolder assigns all three
 * fields right after construction, so they are null until then.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BgSubViewHolder extends ViewHolder {
    public ImageView deleteButton;
    public RecyclerView recyclerView;
    public TextView title;
    public BgSubViewHolder(View view) {
        super(view);
    }
}
