package adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * A native-ad row of the feed (layout item_ad_layout): the row and the container the ad fills.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final LinearLayout adContainer;

    public AdViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.adRowContainer);
        adContainer = view.findViewById(R.id.adRowAdContainer);
    }
}
