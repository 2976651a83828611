/*
 * Runs once a post export or download has finished, with flag telling whether it succeeded. Mode 0
 * serves the saved-post screen: it closes its progress dialog and routes the saved frame to the
 * gallery, directly or behind an ad. Other modes serve a template adapter: for ad-free users the
 * progress closes and the file is shared or saved, while for others an OkHttp fetch of the image
 * URL starts and work continues in its callback. Gallery copies run on a single background thread
 * through TaskRunnable.
 */
package app.ui.listeners;

import config.AdConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import adapter.TemplatePostAdapter;
import app.ads.AdHelper;
import app.callbacks.CallbackDispatcher;
import callbacks.Dispatcher;
import app.crashlytics.ExportTask;
import app.dispatch.AppConstants;
import app.events.ShareTask;
import app.task.TaskRunnable;

import callbacks.ScreenContinuation;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import util.MediaUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShareDownloadRunnable implements Runnable {
    /**
     * 0 reads target as an ExportTask owned by SavedPostActivity; any other value reads it as a
     * ShareTask owned by a TemplatePostAdapter.
     */
    public final int mode;
    public final Object target;
    /**
     * True when the preceding export or download succeeded; false only closes the progress UI.
     */
    public final boolean flag;
    public ShareDownloadRunnable(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
    @Override
    public final void run() {
        boolean success = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ExportTask task = (ExportTask) target;
                SavedPostActivity savedPostActivity = (SavedPostActivity) task.owner;
                if (success) {
                    SavedPostActivity instance = SavedPostActivity.instance;
                    // The dialog is dismissed only while the activity is alive, since dismissing
                    // it after the activity's window is gone can throw.
                    if (!savedPostActivity.isFinishing() && !savedPostActivity.isDestroyed()) {
                        Dialog dialog = savedPostActivity.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            savedPostActivity.progressDialog.dismiss();
                        }
                    }
                    // Ad-free users go straight to the gallery copy. Others see an interstitial
                    // first, then the gate chosen by whether free saves are left today.
                    if (AdConfig.isAdFree()) {
                        // task.share is unboxed here, so it must be a non-null Boolean.
                        saveToGallery(savedPostActivity, savedPostActivity.framePath, (Boolean) task.share);
                    } 
                    else if (AppConstants.attemptCount > 0){
                        // Both ad paths show on the static SavedPostActivity.instance rather than
                        // on task.owner; the chosen dispatcher then receives the task.
                        AdHelper.showInterstitial(SavedPostActivity.instance, new CallbackDispatcher(6,task));
                    }
                    else { AdHelper.showInterstitial(SavedPostActivity.instance,new Dispatcher(9,task)); }
                } else {
                    SavedPostActivity instance = SavedPostActivity.instance;
                    if (!savedPostActivity.isFinishing() && !savedPostActivity.isDestroyed()) {
                        Dialog dialog = savedPostActivity.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            savedPostActivity.progressDialog.dismiss();
                        }
                    }
                }
                break;
            }
            default: {
                ShareTask shareTask = (ShareTask) target;
                TemplatePostAdapter templatePostAdapter = (TemplatePostAdapter) shareTask.owner;
                if (success) {
                    // Ad-free path: the dialog closes, and the file at label is either shared or
                    // saved to the gallery and opened in DownloadedActivity, depending on share.
                    if (AdConfig.isAdFree()) {
                        templatePostAdapter.dismissProgress();
                        Boolean share = (Boolean) shareTask.share;
                        boolean booleanValue = share.booleanValue();
                        BaseActivity baseActivity = templatePostAdapter.activity;
                        String path = templatePostAdapter.label;
                        if (booleanValue) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType(MediaUtils.getMimeType(path));
                            // The authority is the package name plus ".provider", for example
                            // com.example.app.provider; it must match a FileProvider declared for
                            // the app or getUriForFile throws IllegalArgumentException.
                            shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(baseActivity, baseActivity.getPackageName() + ".provider", new File(path)));
                            // Lets the app picked in the chooser read the content URI without
                            // needing storage permission.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            baseActivity.startActivity(Intent.createChooser(shareIntent, "Share with"));
                        } else {
                            saveToGallery(baseActivity, path, false);
                        }
                    } else {
                        String imageUrl = (String) shareTask.imageUrl;
                        // A null URL starts no request, and the progress is left as it is.
                        if (imageUrl != null) {
                            BaseActivity baseActivity = templatePostAdapter.activity;
                            Dispatcher delegate = new Dispatcher(12, shareTask);
                            OkHttpClient httpClientBuilder = new OkHttpClient();
                            Request.Builder httpRequestBuilder = new Request.Builder();
                            httpRequestBuilder.url(imageUrl);
                            Call httpCall = httpClientBuilder.newCall(httpRequestBuilder.build());
                            // enqueue returns at once; OkHttp calls ScreenContinuation on its own
                            // worker thread, and that callback holds Dispatcher mode 12 and the
                            // activity for the next step.
                            httpCall.enqueue(new ScreenContinuation(delegate, 17, baseActivity));
                        }
                    }
                } else {
                    templatePostAdapter.dismissProgress();
                }
                break;
            }

        }
    }

    /**
     * Copies the design into the app's Pictures folder, where "my creations" lists it, then shares
     * the copy or opens it in DownloadedActivity (TaskRunnable 1), as the rewarded save does.
     */
    private static void saveToGallery(Activity activity, String path, boolean share) {
        // The destination is the public Pictures directory plus the folder name from the
        // app_folder string.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getResources().getString(R.string.app_folder));
        // A new single-thread executor per call keeps the copy off the calling thread; shutdown
        // right after execute still lets the queued copy finish, then frees the thread.
        ExecutorService copy = Executors.newSingleThreadExecutor();
        copy.execute(new TaskRunnable(folder, new File(path), activity, share, 1));
        copy.shutdown();
    }
}
