/*
 * Holds the views of one post row: a thumbnail, name and download texts, a download button and a
 * downloaded mark. All start null and must be assigned by whatever creates the holder.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PostViewHolder extends ViewHolder {
    public ImageView downloadButton;
    public ImageView thumbnail;
    public TextView nameText;
    public TextView downloadText;
    public ImageView downloadedMark;
    public PostViewHolder(View view) {
        super(view);
    }
}
