// Stand-in for Play Core's com.google.android.play.core.review.ReviewManagerFactory: the store's review card is a plain dialog.
package com.google.android.play.core.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new StandInReviewManager();
    }

    private static final class StandInReviewManager implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forResult(new ReviewInfo());
        }

        /** The flow ends when the card is closed; as in the store, it never tells whether a review was left. */
        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            TaskCompletionSource<Void> flow = new TaskCompletionSource<>();
            new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setMessage("In-app review (stand-in): the store's rating card would show here.")
                    .setPositiveButton("Close", null)
                    .setOnDismissListener(dialog -> flow.trySetResult(null))
                    .show();
            return flow.getTask();
        }
    }
}
