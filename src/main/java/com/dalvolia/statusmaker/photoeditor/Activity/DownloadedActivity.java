package com.dalvolia.statusmaker.photoeditor.Activity;

import app.crashlytics.TaskDispatcher;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScreenClickDispatcher;
import app.ui.listeners.ShareClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.dalvolia.statusmaker.photoeditor.Model.Creation;
import com.dalvolia.statusmaker.photoeditor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved post (extra "finalImagePath"): share it to an app or any target, or go back to the
 * dashboard. A fresh save (not opened from the creations, extra "isFromCreation") asks for an
 * in-app review; extra "isShare" opens the share sheet at once. Opened from the creations (request
 * 140), the post can be deleted; the screen then returns it under "deletedList", or -2 when it
 * was the last.
 */
public class DownloadedActivity extends BaseActivity {
    public static int REQUEST_CODE;

    public String finalImagePath;
    public boolean isFromCreation;
    public boolean isShare;
    private ImageView imageView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_downloaded);
        finalImagePath = getIntent().getStringExtra("finalImagePath");
        isFromCreation = getIntent().getBooleanExtra("isFromCreation", false);
        isShare = getIntent().getBooleanExtra("isShare", false);

        imageView = (ImageView) findViewById(R.id.downloadedImage);
        findViewById(R.id.downloadedBack).setOnClickListener(new ScreenClickDispatcher(0, this));
        findViewById(R.id.downloadedHome).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.shareWhatsapp).setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.shareFacebook).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.shareInstagram).setOnClickListener(new ShareClickListener(this, 3));
        findViewById(R.id.shareTwitter).setOnClickListener(new ShareClickListener(this, 4));
        findViewById(R.id.shareMore).setOnClickListener(new ShareClickListener(this, 5));
        refreshList();
        if (isFromCreation) {
            View deleteButton = findViewById(R.id.downloadedDelete);
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setMessage(R.string.downloaded_delete_confirm)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> deleteCreation())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show());
        }

        if (!isFromCreation) {
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            TaskDispatcher reviewStep = new TaskDispatcher(this, 4, reviewManager);
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> reviewStep.onComplete((Task) task));
        }
        if (isShare) {
            shareToOthers();
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 4));
    }

    /** Shows the saved image again. */
    public final void refreshList() {
        Glide.with(this).load(finalImagePath).into(imageView);
    }

    public final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void shareToApp(String packageName) {
        Intent intent = shareIntent();
        intent.setPackage(packageName);
        startActivity(intent);
    }

    public final void shareToOthers() {
        startActivity(Intent.createChooser(shareIntent(), "Share with"));
    }

    /** Deletes the post (its MediaStore entry and file) and hands it back to the creations screen. */
    public final void deleteCreation() {
        Uri files = MediaStore.Files.getContentUri("external");
        String[] path = {finalImagePath};
        ArrayList<Creation> deleted = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(files, new String[]{"_id", "_display_name"}, "_data = ?", path, null)) {
            while (cursor != null && cursor.moveToNext()) {
                deleted.add(new Creation(cursor.getLong(0), finalImagePath, cursor.getString(1)));
            }
        }
        getContentResolver().delete(files, "_data = ?", path);
        new File(finalImagePath).delete();
        // -2: no creation is left in the app's folder, and the creations screen shows its empty text.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.app_folder);
        int left;
        try (Cursor cursor = getContentResolver().query(files, new String[]{"_id"}, "_data LIKE ?", new String[]{"%" + folder + "%"}, null)) {
            left = cursor == null ? 0 : cursor.getCount();
        }
        setResult(left == 0 ? -2 : RESULT_OK, new Intent().putParcelableArrayListExtra("deletedList", deleted));
        finish();
    }

    /** An image share of the saved file, through the app's FileProvider. */
    private Intent shareIntent() {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(finalImagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
