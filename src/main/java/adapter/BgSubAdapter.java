/*
 * Shows a list of BgSub folders, each row holding a name, a horizontal strip of the folder's media
 * served by a PostImageAdapter, and a delete button. The delete button opens a confirmation
 * through SelectionClickListener type 0. Its DeleteConfirmListener then calls deleteRecursively on
 * the folder path, removes the entry from subs and reports the new size to listener. The
 * BottomSheetDialog is handed to every strip adapter, where ImageClickListener dismisses it when
 * an image is picked.
 */
package adapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;
import com.dalvolia.statusmaker.photoeditor.R.id;
import com.dalvolia.statusmaker.photoeditor.R.layout;

import java.io.File;
import java.util.ArrayList;

public final class BgSubAdapter extends RecyclerView.Adapter {
    public final CreatePostActivity activity;
    public final BottomSheetDialog mediaHelper;
    public final OnCountChangedListener listener;
    /**
     * Shared with DeleteConfirmListener, which removes from it by index, so list indexes must stay
     * equal to row positions.
     */
    public final ArrayList subs;
    public BgSubAdapter(CreatePostActivity createPostActivity, BottomSheetDialog selectionDialog, ArrayList arrayList, OnCountChangedListener onCountChangedListener) {
        this.activity = createPostActivity;
        this.mediaHelper = selectionDialog;
        this.subs = arrayList;
        this.listener = onCountChangedListener;
    }

    /**
     * Children are removed before the directory itself, because File.delete only removes empty
     * directories.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read; in that case only deleting
            // file itself is tried.
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    @Override
    public final int getItemCount() {
        return this.subs.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        BgSubViewHolder bgSubViewHolder = (BgSubViewHolder) viewHolder;
        BgSub bgSub = (BgSub) this.subs.get(i);
        bgSubViewHolder.title.setText(bgSub.getName());
        ArrayList<String> mediaPaths = bgSub.getMediaPaths();
        // A fresh strip adapter is built on every bind, so a recycled row always shows the media
        // paths of the item it is now bound to.
        PostImageAdapter postImageAdapter = new PostImageAdapter();
        postImageAdapter.activity = this.activity;
        postImageAdapter.callback = this.mediaHelper;
        postImageAdapter.imagePaths = mediaPaths;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = bgSubViewHolder.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(postImageAdapter);
        // Position i is captured at bind time, and DeleteConfirmListener later uses it to remove
        // the entry from subs.
        SelectionClickListener selectionClickListener = new SelectionClickListener(this, bgSub, i, 0);
        bgSubViewHolder.deleteButton.setOnClickListener(selectionClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout.image_item_bg_folder, viewGroup, false);
        BgSubViewHolder bgSubViewHolder = new BgSubViewHolder(view);
        bgSubViewHolder.title = view.findViewById(id.debugging);
        bgSubViewHolder.recyclerView = view.findViewById(id.video_list);
        bgSubViewHolder.deleteButton = view.findViewById(id.img_cancel);
        return bgSubViewHolder;
    }
}
