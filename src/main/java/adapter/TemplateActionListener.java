package adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;

/**
 * Share (kind 0) or save (kind 1) of a feed row: the card on screen in the row's carousel is
 * saved as an image together with the post's image url (TemplatePostAdapter.saveLayoutAsImage).
 * Without the storage permissions they are asked for instead.
 */
public final class TemplateActionListener implements View.OnClickListener {
    public final TemplatePostAdapter adapter;
    public final PostItem post;
    public final TemplateViewHolder holder;
    public final int kind;

    public TemplateActionListener(TemplatePostAdapter adapter, PostItem post, TemplateViewHolder holder, int kind) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.hasPermissions()) {
            TemplatePostAdapter.requestStoragePermissions(adapter);
            return;
        }
        RecyclerView.ViewHolder card = holder.pager.findViewHolderForAdapterPosition(holder.pager.getCurrentItem());
        if (card == null) {
            return;
        }
        String imageUrl = post.getIsVideoOrBanner() == 2 ? post.getIcon() : post.getBanner();
        adapter.saveLayoutAsImage((RelativeLayout) card.itemView, imageUrl, kind == 0);
    }
}
