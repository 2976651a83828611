package callbacks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import adapter.CategoryAdapter;
import adapter.TemplatePostAdapter;
import app.ads.AdCompletionCallback;
import app.ads.AdHelper;
import app.callbacks.CallbackDispatcher;
import app.crashlytics.ExportTask;
import app.dispatch.AppConstants;
import app.dispatch.TaggedDelegate;
import app.events.ShareTask;

import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import targets.ShareTarget;
import util.TaskRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Continuations the screens build with a kind: first is the first object given, second the other.
 * 4  the app's context for the crash reports' app data (first: the context);
 * 9  after the interstitial, opens a creation in the downloaded screen (first: the creations
 *    screen's TaggedDelegate 7, second: the file path);
 * 10 the editor's save (first: the editor, second: its progress dialog): onSuccess opens the
 *    saved-post screen with the image, onFailure tells the user;
 * 11 the store's restore answer (first: the upgrade screen, second: its frame path), handled by
 *    util.TaskRunnable 1 on the main thread;
 * 14 after the interstitial, opens a category (first: the CategoryAdapter, second: the
 *    CategoryItem);
 * 17 the download of a feed post's image for the export gate (first: the save flow's
 *    dispatcher, second: the activity): the image goes to the cache's TEMP folder, then the
 *    interstitial leads to the export screen (CallbackDispatcher 5 with a ShareTarget);
 * 25 the editor's rendered image (first: the photo editor view, second: the ExportTask).
 */
public final class ScreenContinuation implements AdCompletionCallback, ReceiveCustomerInfoCallback, Callback, render.OnSaveBitmap {
    public final int kind;
    public final Object first;
    private final Object second;

    public ScreenContinuation(Object context, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = null;
    }

    public ScreenContinuation(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ScreenContinuation(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kinds 9 and 14: after the interstitial.
    @Override
    public void onComplete() {
        if (kind == 9) {
            CreationActivity activity = (CreationActivity) ((TaggedDelegate) first).target;
            Intent intent = new Intent(activity, DownloadedActivity.class);
            intent.putExtra("finalImagePath", (String) second);
            intent.putExtra("isFromCreation", true);
            intent.putExtra("isShare", false);
            // Request 140: the creations screen drops what the user deletes there.
            activity.startActivityForResult(intent, 140);
        } else if (kind == 14) {
            SearchActivity activity = ((CategoryAdapter) first).activity;
            CategoryItem item = (CategoryItem) second;
            Intent intent = new Intent(activity, SearchDataActivity.class);
            intent.putExtra("CAT_ID", item.getId());
            intent.putExtra("CAT_NAME", item.getName());
            activity.startActivity(intent);
        }
    }

    // Kind 10: the editor's image was saved at path.
    public void onSuccess(String path) {
        Activity editor = (Activity) first;
        dismiss(editor, (ProgressDialog) second);
        AppConstants.isSaved = true;
        Intent intent = new Intent(editor, SavedPostActivity.class);
        intent.putExtra("withOutFrame", path);
        editor.startActivity(intent);
    }

    // Kinds 10 and 25: saving or rendering the editor's image failed.
    public void onFailure(Exception e) {
        if (kind == 25) {
            ((ExportTask) second).exportBitmap(null);
            return;
        }
        Activity editor = (Activity) first;
        dismiss(editor, (ProgressDialog) second);
        Toast.makeText(editor, "Could not save the image, please try again", Toast.LENGTH_SHORT).show();
    }

    // Kind 25: the editor view rendered its image.
    public void onBitmapReady(Bitmap bitmap) {
        ((ExportTask) second).exportBitmap(bitmap);
    }

    // Kind 11.
    @Override
    public void onReceived(CustomerInfo customerInfo) {
        Activity activity = (Activity) first;
        activity.runOnUiThread(new TaskRunnable(this, customerInfo, second, 1));
    }

    @Override
    public void onError(PurchasesError error) {
        Activity activity = (Activity) first;
        activity.runOnUiThread(() -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    // Kind 17.
    @Override
    public void onResponse(Call call, Response response) {
        Activity activity = (Activity) second;
        File file = ExportTask.tempFile(activity, "PostImage_" + System.currentTimeMillis() + ".png");
        boolean saved = false;
        if (response.isSuccessful() && response.body() != null) {
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                AppConstants.copy(in, out);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        response.close();
        boolean downloaded = saved;
        activity.runOnUiThread(() -> {
            feedAdapter().dismissProgress();
            if (downloaded) {
                AdHelper.showInterstitial(activity, new CallbackDispatcher(5, new ShareTarget(first, file.getAbsolutePath())));
            } else {
                Toast.makeText(activity, "Could not download the post, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Activity activity = (Activity) second;
        activity.runOnUiThread(() -> {
            feedAdapter().dismissProgress();
            Toast.makeText(activity, "Could not download the post, please try again", Toast.LENGTH_SHORT).show();
        });
    }

    private TemplatePostAdapter feedAdapter() {
        return (TemplatePostAdapter) ((ShareTask) ((Dispatcher) first).target).owner;
    }

    private static void dismiss(Activity activity, ProgressDialog dialog) {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
