package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads.AdCompletionCallback;

import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;
import com.dalvolia.statusmaker.photoeditor.Model.Feedback.Feedback;
import com.dalvolia.statusmaker.photoeditor.MyApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's preferences holder (getInstance), merged with three continuations the screens build
 * with a kind:
 * 8  after the interstitial, opens the editor with the cropped image (first: the activity,
 *    second: the image path);
 * 10 the reply to the feedback request (first: the feedback screen, second: its progress dialog);
 * 13 after the interstitial, opens the posts of a category (first: the category adapter, second:
 *    the CategoryItem).
 */
public final class DispatchHolder implements AdCompletionCallback, Callback<Feedback> {

    private static final String PREFERENCES = "status_maker_prefs";

    private static DispatchHolder instance;

    /** The SharedPreferences and its editor (holder only). */
    public Object preferences;
    public Object editor;

    private final int kind;
    private final Object first;
    private final Object second;

    private DispatchHolder(Context context) {
        this.kind = -1;
        this.first = null;
        this.second = null;
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.editor = prefs.edit();
    }

    public DispatchHolder(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The holder of the application's preferences. */
    public static synchronized DispatchHolder getInstance() {
        if (instance == null) {
            instance = new DispatchHolder(MyApp.instance);
        }
        return instance;
    }

    public void putString(String key, String value) {
        ((SharedPreferences.Editor) editor).putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        ((SharedPreferences.Editor) editor).putBoolean(key, value).commit();
    }

    @Override
    public void onComplete() {
        if (kind == 8) {
            Activity activity = (Activity) first;
            Intent intent = new Intent(activity, EditPostActivity.class);
            intent.putExtra("imagePath", (String) second);
            activity.startActivity(intent);
        } else if (kind == 13) {
            // The adapter's search screen is behind the interstitial; the category opens on top of it.
            CategoryItem item = (CategoryItem) second;
            Context context = MyApp.instance;
            Intent intent = new Intent(context, SearchDataActivity.class);
            intent.putExtra("CAT_ID", item.getId());
            intent.putExtra("CAT_NAME", item.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // Kind 10: the feedback was sent (code 2) or not.
    @Override
    public void onResponse(Call<Feedback> call, Response<Feedback> response) {
        Activity host = (Activity) first;
        dismissDialog(host);
        Feedback feedback = response.body();
        if (response.isSuccessful() && feedback != null && feedback.getCode() == 2) {
            Toast.makeText(host, feedback.getMessage() != null ? feedback.getMessage() : "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            host.finish();
        } else {
            Toast.makeText(host, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Feedback> call, Throwable t) {
        Activity host = (Activity) first;
        dismissDialog(host);
        Toast.makeText(host, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    private void dismissDialog(Activity host) {
        Dialog dialog = (Dialog) second;
        if (!host.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
