package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.ScreenClickDispatcher;

/**
 * Finds its own views once at creation. It differs from FrameItemViewHolderB and C only in passing
 * tag 6 to ScreenClickDispatcher.
 */
public final class FrameItemViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout frame;
    public final ImageView thumbnail;
    public final TextView title;
    public final PostsAdapter owner;

    public FrameItemViewHolder(PostsAdapter postsAdapter, View itemView) {
        super(itemView);
        this.owner = postsAdapter;
        this.frame = itemView.findViewById(2131296460);
        this.title = itemView.findViewById(2131296823);
        this.thumbnail = itemView.findViewById(2131296458);

        // Set once here rather than on each bind, so the handler stays with the holder across
        // recycling.
        itemView.setOnClickListener(new ScreenClickDispatcher(6, this));
    }
}
