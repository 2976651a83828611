package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A holder with only fields; its views are assigned by whichever code inflates it.
 */
public final class PostViewHolder extends ViewHolder {
    public ImageView banner;
    public ImageView icon;
    public TextView pageIndicator;
    public TextView editButton;
    public ImageView preview;
    public PostViewHolder(View view) {
        super(view);
    }
}
