package com.dalvolia.statusmaker.photoeditor.Service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.dispatch.AppConstants;
import app.dispatch.TaggedDelegate;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The background picker's download receiver (kind 0): when a background category's zip has been
 * downloaded, its images are unpacked into files/Background/<category> (the download's title),
 * the zip is removed, and the screen held by the delegate (TaggedDelegate 6 of
 * CreatePostActivity) shows the new category, in the backgrounds sheet's downloaded tab as well.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final int kind;
    public Object delegate;

    public DownloadCompleteReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id == -1 || manager == null) {
            return;
        }
        String title = null;
        String localUri = null;
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
                localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            }
        }
        if (title == null || localUri == null) {
            return;
        }
        File zip = new File(Uri.parse(localUri).getPath());
        try {
            unzip(zip, new File(new File(context.getFilesDir(), "Background"), title));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            zip.delete();
        }
        if (delegate instanceof TaggedDelegate) {
            CreatePostActivity activity = (CreatePostActivity) ((TaggedDelegate) delegate).target;
            if (activity.postAdapter != null && activity.postAdapter.sourceLoader != null) {
                // the backgrounds sheet's downloaded tab, with the screen's chips and grid
                activity.postAdapter.sourceLoader.loadSavedPosts();
            } else {
                activity.refreshPosts();
            }
            if (activity.postAdapter != null) {
                activity.postAdapter.notifyDataSetChanged();
            }
        }
    }

    // The zip's files go flat into the folder, each under its own file name.
    private static void unzip(File zip, File folder) throws IOException {
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || name.isEmpty() || name.startsWith(".")) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(folder, name))) {
                    AppConstants.copy(in, out);
                }
            }
        }
    }
}
