package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.ScreenClickDispatcher;

/**
 * Finds its own views once at creation. It differs from FrameItemViewHolder and B only in passing
 * tag 8 to ScreenClickDispatcher.
 */
public final class FrameItemViewHolderC extends RecyclerView.ViewHolder {
    public final FrameLayout frame;
    public final ImageView thumbnail;
    public final TextView title;
    public final PostsAdapter owner;

    public FrameItemViewHolderC(PostsAdapter postsAdapter, View itemView) {
        super(itemView);
        this.owner = postsAdapter;
        this.frame = itemView.findViewById(2131296460);
        this.title = itemView.findViewById(2131296823);
        this.thumbnail = itemView.findViewById(2131296458);

        // Set once here rather than on each bind, so the handler stays with the holder across
        // recycling.
        itemView.setOnClickListener(new ScreenClickDispatcher(8, this));
    }
}
