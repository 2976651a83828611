/*
 * Caches a swatch row's frame, title and thumbnail, and makes the whole row clickable through
 * ScreenClickDispatcher with tag 8 and this holder. The title comes from the selected-mark id and
 * the thumbnail from the first-mark id, so layout changes must keep those ids.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalvolia.statusmaker.photoeditor.R;

import app.ui.listeners.ScreenClickDispatcher;

/**
 * Finds its own views once at creation. It differs from FrameItemViewHolder and
 * ShadowColorViewHolder only in passing tag 8 to ScreenClickDispatcher.
 */
public final class PaletteColorViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout frame;
    public final ImageView thumbnail;
    public final TextView title;
    public final PostsAdapter owner;

    public PaletteColorViewHolder(PostsAdapter postsAdapter, View itemView) {
        super(itemView);
        this.owner = postsAdapter;
        this.frame = itemView.findViewById(R.id.swatch_frame);
        this.title = itemView.findViewById(R.id.swatch_selected_mark);
        this.thumbnail = itemView.findViewById(R.id.swatch_first_mark);

        // Set once per holder rather than on each bind; the dispatcher receives the holder, not a
        // position.
        itemView.setOnClickListener(new ScreenClickDispatcher(8, this));
    }
}
