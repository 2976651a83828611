package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder with a single image, passed to CreationClickListener together with the file path.
 */
public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
