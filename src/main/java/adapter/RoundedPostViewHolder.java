package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holder whose fields are all assigned after construction. ImageLoadTarget mode 0 expects this
 * type.
 */
public final class RoundedPostViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView description;
    public TextView date;
    public TextView count;
    public RoundedImageView avatar;
    public ImageView badge;
    public TextView footer;

    public RoundedPostViewHolder(View view) {
        super(view);
    }
}
