/*
 * Holds the thumbnail image view for one creation row; it is assigned after construction.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

public final class CreationViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public CreationViewHolder(View view) {
        super(view);
    }
}
