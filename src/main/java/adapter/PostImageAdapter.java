package adapter;

import recycler.ItemHolder;
import recycler.ScrollHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;

import dialogs.SelectionDialog;
import loadoptions.GlideOptions;

import java.util.ArrayList;

/**
 * Shows one image per entry of imagePaths, and each entry must be a String or the cast throws.
 */
public final class PostImageAdapter extends ScrollHelper {
    public ArrayList imagePaths;
    public CreatePostActivity activity;
    public SelectionDialog callback;

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int pos) {
        // Every row loads with the same shared GlideOptions cache strategy.
        com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.c_2
                .d(activity.getApplicationContext())
                .o((String) imagePaths.get(pos))
                .h())
                .e(GlideOptions.CACHE_STRATEGY);
        // The click listener set next gets pos as of this bind, so it reflects the row's position
        // at its last bind.
        requestBuilder.H(((PostImageViewHolder) holder).image);
        ((PostImageViewHolder) holder).itemView.setOnClickListener(new ImageClickListener(this, pos, 1));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492972, viewGroup, false);
        PostImageViewHolder postImageViewHolder = new PostImageViewHolder(inflate);
        postImageViewHolder.image = inflate.findViewById(2131297033);
        return postImageViewHolder;
    }
}
