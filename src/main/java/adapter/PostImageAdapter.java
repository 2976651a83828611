/*
 * Shows images from string paths in imagePaths, each loaded by Glide center-cropped, and gives
 * every row an ImageClickListener with this adapter, the position and tag 1. imagePaths and
 * activity must be set before the first bind.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class PostImageAdapter extends RecyclerView.Adapter {
    public ArrayList imagePaths;
    public CreatePostActivity activity;
    public BottomSheetDialog callback;

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Each entry is cast to String, so imagePaths must hold only strings.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide
                .with(activity.getApplicationContext())
                .load((String) imagePaths.get(pos))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestBuilder.into(((PostImageViewHolder) holder).image);
        ((PostImageViewHolder) holder).itemView.setOnClickListener(new ImageClickListener(this, pos, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_post_image, viewGroup, false);
        PostImageViewHolder postImageViewHolder = new PostImageViewHolder(inflate);
        // The image view is found once per holder and reused on every bind.
        postImageViewHolder.image = inflate.findViewById(R.id.post_image);
        return postImageViewHolder;
    }
}
