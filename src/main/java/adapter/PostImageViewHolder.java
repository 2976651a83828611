/*
 * Holds the image view of one post image row; PostImageAdapter assigns it after construction.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

public final class PostImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public PostImageViewHolder(View view) {
        super(view);
    }
}
