/*
 * Has the same fields as RoundedPostViewHolder but is a separate type. ImageLoadTarget mode 1
 * casts its holder to this class and passes it with tag 7.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class TemplateCardViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView detailText;
    public TextView phoneText;
    public TextView addressText;
    public RoundedImageView photoImage;
    public ImageView socialIcon;
    public TextView socialText;

    public TemplateCardViewHolder(View view) {
        super(view);
    }
}
