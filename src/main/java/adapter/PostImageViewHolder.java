package adapter;

import recycler.ItemHolder;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder for one image row. The adapter assigns image after construction.
 */
public final class PostImageViewHolder extends ItemHolder {
    public ImageView image;

    public PostImageViewHolder(View view) {
        super(view);
    }
}
