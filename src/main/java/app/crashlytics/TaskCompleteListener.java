package app.crashlytics;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of a background task the app starts and does not wait for: kind 8 the subscription to the
 * notification topic (dashboard), kind 9 the in-app review flow (downloaded screen). Only the
 * outcome is logged; the screen goes on either way.
 */
public final class TaskCompleteListener<T> implements OnCompleteListener<T> {
    private static final String TAG = "StatusMaker";

    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<T> task) {
        String what = kind == 8 ? "Topic subscription" : "Review flow";
        if (task.isSuccessful()) {
            Log.d(TAG, what + " completed");
        } else {
            Log.d(TAG, what + " failed", task.getException());
        }
    }
}
