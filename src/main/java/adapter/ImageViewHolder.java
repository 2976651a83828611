/*
 * Holds one ImageStripAdapter row; its onCreateViewHolder assigns thumbnail right after
 * construction.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends ViewHolder {
    public ImageView thumbnail;
    public ImageViewHolder(View view) {
        super(view);
    }
}
