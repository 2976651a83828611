/*
 * Shows a list of background items, each with its name, a Glide-loaded thumbnail, and either a
 * download button with its text or a downloaded mark. Binding checks the app's internal files
 * directory for an entry under "Background/" named after the item, and that check alone decides
 * which controls show. Callers must set items and activity before the list is bound. Both click
 * listeners receive this adapter, which also carries sourceLoader, clickHandler and
 * progressDialog.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.Dispatcher;
import app.ui.listeners.ActionTask;
import app.ui.listeners.MultiClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgItem;
import com.dalvolia.statusmaker.photoeditor.R;

import java.io.File;
import java.util.ArrayList;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Holds BgItem objects; binding casts each one, so any other element type throws
     * ClassCastException.
     */
    public ArrayList items;
    public Dispatcher sourceLoader;
    public BottomSheetDialog clickHandler;
    public Activity activity;
    public ProgressDialog progressDialog;

    @Override
    public int getItemCount() {
        // Throws NullPointerException if items has not been assigned yet.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BgItem item = (BgItem) this.items.get(i);
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        item.getZipFile();
        postViewHolder.nameText.setText(item.getName());
        // Glide is given the application context, so these loads follow the application's
        // lifecycle rather than the activity's.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide
                .with(this.activity.getApplicationContext())
                .load(item.getThumbnail())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestBuilder.into(postViewHolder.thumbnail);
        File fileDir = this.activity.getFilesDir();
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The downloaded state depends only on the name, so items with the same name share it; for
        // example an item named "Ocean" counts as downloaded once filesDir/Background/Ocean
        // exists.
        String str = "Background/"+item.getName();
        File file = new File(fileDir, str);

        // If the file exists, only the downloaded mark shows. Otherwise the download button and
        // its text show and the mark is hidden.
        if (file.exists()) {
            postViewHolder.downloadButton.setVisibility(View.GONE);
            postViewHolder.downloadedMark.setVisibility(View.VISIBLE);
            postViewHolder.downloadText.setVisibility(View.GONE);
        } else {
            postViewHolder.downloadedMark.setVisibility(View.GONE);
            postViewHolder.downloadButton.setVisibility(View.VISIBLE);
            postViewHolder.downloadText.setVisibility(View.VISIBLE);
        }


        // Both listeners are set on every bind, whichever one is visible, replacing those from the
        // row's previous item so a recycled row acts on the current item.
        postViewHolder.downloadButton.setOnClickListener(new MultiClickListener(this, 1, item));
        postViewHolder.downloadedMark.setOnClickListener(new ActionTask(1, this));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_background, viewGroup, false);
        PostViewHolder postViewHolder = new PostViewHolder(view);
        // Views are looked up once per holder here, so binding only reads the cached fields.
        postViewHolder.thumbnail = view.findViewById(R.id.bg_row_thumbnail);
        postViewHolder.downloadButton = view.findViewById(R.id.bg_row_download);
        postViewHolder.downloadedMark = view.findViewById(R.id.bg_row_downloaded);
        postViewHolder.nameText = view.findViewById(R.id.bg_row_name);
        postViewHolder.downloadText = view.findViewById(R.id.bg_row_download_text);
        return postViewHolder;
    }
}
