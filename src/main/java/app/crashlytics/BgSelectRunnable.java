package app.crashlytics;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import adapter.BackgroundAdapter;
import adapter.BackgroundTask;

import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgItem;

/**
 * Work posted to the main thread, by kind:
 * 5  the dashboard's offer dialog closes 2 s after it was shown (first: the dashboard, second:
 *    the dialog);
 * 10 a background category is downloaded (first: the picker's BackgroundAdapter, second: the
 *    BgItem): the zip is queued with the DownloadManager into the app's external Background
 *    folder under the category's name, and a progress dialog follows it (BackgroundTask 0);
 *    DownloadCompleteReceiver unpacks it when done;
 * 12 copying a design into the gallery failed (first: the activity, second: the exception).
 */
public final class BgSelectRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public BgSelectRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                Activity dashboard = (Activity) first;
                Dialog dialog = (Dialog) second;
                if (!dashboard.isFinishing() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                BackgroundAdapter adapter = (BackgroundAdapter) first;
                BgItem item = (BgItem) second;
                Activity activity = adapter.activity;
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setMessage("Downloading " + item.getName() + "...");
                progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progress.setMax(100);
                progress.setCancelable(false);
                progress.show();
                adapter.progressDialog = progress;
                DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.getZipFile()))
                        .setTitle(item.getName())
                        .setDestinationInExternalFilesDir(activity, "Background", item.getName() + ".zip");
                long id = manager.enqueue(request);
                new Thread(new BackgroundTask(adapter, id, manager)).start();
                return;
            }
            default: {
                Activity activity = (Activity) first;
                Toast.makeText(activity, "Could not save the image: " + ((Exception) second).getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
