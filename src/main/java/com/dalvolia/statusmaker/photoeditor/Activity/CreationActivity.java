/*
 * Lists the images saved in the app's folder under the public Pictures directory. onCreate queries
 * MediaStore for files whose path contains that folder, newest first, and wraps each row in a
 * Creation. The screen then shows either an empty message or a single-column staggered grid backed
 * by PostsAdapter, with a collapsible banner only when items exist. When a screen launched with
 * request code 140 returns, a -2 result switches to the empty view. A RESULT_OK result removes
 * each Creation listed under "deletedList" from the adapter and notifies the removal.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;


import app.ads.AdHelper;
import app.dispatch.AppConstants;
import app.dispatch.TaggedDelegate;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickDispatcher;

import adapter.PostsAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvolia.statusmaker.photoeditor.Model.Creation;
import com.dalvolia.statusmaker.photoeditor.R;

import java.util.ArrayList;

public class CreationActivity extends BaseActivity {

    public RecyclerView creationList;
    public ImageView backButton;
    public TextView emptyText;
    public LinearLayout contentLayout;
    /**
     * After onCreate, this is the same list object as the adapter's items, so removals in
     * onActivityResult change both.
     */
    public ArrayList creations = new ArrayList();
    public PostsAdapter creationAdapter;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result -2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), and here it means the list
        // is hidden in favour of the empty text.
        if (requestCode == 140 && resultCode == -2) {
            creationList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        if (requestCode == 140 && resultCode == RESULT_OK) {
            // No adapter exists when the folder was empty at creation, so there is nothing to
            // remove from.
            if (creationAdapter == null) {
                return;
            }
            ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("deletedList");
            for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                // Remove each deleted creation from the adapter's list and notify the removal
                PostsAdapter adapter = creationAdapter;
                Creation creation = (Creation) parcelableArrayListExtra.get(i);
                ArrayList items = adapter.items;
                try {
                    // indexOf relies on Creation equality. An entry not found gives -1, remove(-1)
                    // throws, and the catch skips that entry without stopping the loop.
                    int indexOf = items.indexOf(creation);
                    items.remove(indexOf);
                    adapter.notifyItemRemoved(indexOf);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        backButton = (ImageView) findViewById(R.id.iv_back);
        creationList = (RecyclerView) findViewById(R.id.rv_creation);
        emptyText = (TextView) findViewById(R.id.tv_title);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        backButton.setOnClickListener(new ClickDispatcher(1, this));

        boolean initialized = AppConstants.initialized;
        ArrayList arrayList = new ArrayList();
        // The folder path is the public Pictures directory plus "/" plus the app_folder string. It
        // is wrapped in % below, so LIKE matches any file path containing it, including files in
        // deeper subfolders.
        String concat = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                "/" + getResources().getString(R.string.app_folder);
        // Every column read below is looked up by name with getColumnIndexOrThrow, so each must
        // stay in this projection. date_added is used only for ordering.
        String[] strArr = {"_id", "_data", "_display_name", "date_added"};
        // Saved creations are the media files inside the app's pictures folder, newest first
        Cursor query = getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                strArr,
                "_data LIKE ?",
                new String[]{"%" + concat + "%"},
                "date_added DESC"
        );
        // A null cursor leaves the list empty, which leads to the empty view. The cursor is closed
        // once all rows are read.
        if (query != null) {
            while (query.moveToNext()) {
                arrayList.add(new Creation(
                        query.getLong(query.getColumnIndexOrThrow("_id")),
                        query.getString(query.getColumnIndexOrThrow("_data")),
                        query.getString(query.getColumnIndexOrThrow("_display_name"))
                ));
            }
            query.close();
        }
        creations = arrayList;

        if (arrayList.isEmpty()) {
            contentLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            // The banner is requested only when there is at least one creation to show.
            AdHelper.showCollapsibleBannerAd(this, (ViewGroup) findViewById(R.id.bannerlayout));
            emptyText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // One span in a vertical staggered grid gives a single column of items.
            creationList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            ArrayList dataLength = creations;
            TaggedDelegate callback = new TaggedDelegate(7, this);
            // The adapter's fields are set directly, with items ending up as the creations list
            // and the delegate (tag 7) stored in its fragment field.
            PostsAdapter postsAdapter = new PostsAdapter(4);
            postsAdapter.items = new ArrayList();
            postsAdapter.host = this;
            postsAdapter.items = dataLength;
            postsAdapter.fragment = callback;
            creationAdapter = postsAdapter;
            creationList.setAdapter(creationAdapter);
        }

        // Back presses go to the shared back callback tagged 2.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 2));
    }
}
