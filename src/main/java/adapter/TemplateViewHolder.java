package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.dalvolia.statusmaker.photoeditor.PageIndicatorView.PageIndicatorView;

/**
 * A template row of the feed: the post's image, the carousel of personalised cards with its
 * indicator, the row background (tinted from the image's palette) and the edit, share and save
 * buttons.
 */
public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final DiscreteScrollView pager;
    public final PageIndicatorView indicator;
    public final ImageView image;
    public final View backgroundView;
    public final View editButton;
    public final View shareButton;
    public final View saveButton;

    public TemplateViewHolder(View view) {
        super(view);
        pager = view.findViewById(R.id.templatePager);
        indicator = view.findViewById(R.id.templateIndicator);
        image = view.findViewById(R.id.templateImage);
        backgroundView = view.findViewById(R.id.templateBackground);
        editButton = view.findViewById(R.id.templateEdit);
        shareButton = view.findViewById(R.id.templateShare);
        saveButton = view.findViewById(R.id.templateSave);
    }
}
