package callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.OnCountChangedListener;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;

/**
 * The downloaded tab of the background picker after a category is deleted: with none left the
 * list gives way to its empty text; the screen's chips and grid and the online tab (where the
 * category can be downloaded again) are refreshed.
 */
public final class AlbumCountListener implements OnCountChangedListener {
    public final CreatePostActivity activity;
    public final RecyclerView list;
    public final TextView emptyText;
    public final int kind;

    public AlbumCountListener(CreatePostActivity activity, RecyclerView list, TextView emptyText, int kind, boolean unused) {
        this.activity = activity;
        this.list = list;
        this.emptyText = emptyText;
        this.kind = kind;
    }

    @Override
    public void onCountChanged(int count) {
        if (count == 0) {
            list.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        activity.refreshPosts();
        if (activity.postAdapter != null) {
            activity.postAdapter.notifyDataSetChanged();
        }
    }
}
