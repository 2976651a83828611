/*
 * Shows imagePaths as center-cropped Glide thumbnails; tapping one goes to ImageClickListener type
 * 0, which loads the same path again as a bitmap. There is no constructor, so activity and
 * imagePaths must be assigned before the adapter is attached, because getItemCount and binding
 * read them.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.R.id;
import com.dalvolia.statusmaker.photoeditor.R.layout;

import java.util.ArrayList;

public final class ImageStripAdapter extends RecyclerView.Adapter {
    public CreatePostActivity activity;
    public ArrayList imagePaths;
    @Override
    public final int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        String str = (String) this.imagePaths.get(i);
        Glide.with(this.activity.getApplicationContext()).load(str).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageViewHolder.thumbnail);
        // A new listener is made on each bind so that it captures the position this holder is
        // currently bound to.
        ImageClickListener imageClickListener = new ImageClickListener(this, i, 0);
        imageViewHolder.itemView.setOnClickListener(imageClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout.file_select_item, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        imageViewHolder.thumbnail = view.findViewById(id.input_preview);
        return imageViewHolder;
    }
}
