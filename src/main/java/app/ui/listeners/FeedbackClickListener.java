/*
 * Handles the two buttons of the feedback screen: mode 0 acts as back, and any other mode
 * validates the typed feedback and sends it to the status API. A send shows a blocking spinner and
 * hands the dialog and the activity to a DispatchHolder callback, which Retrofit calls when the
 * request finishes.
 */
package app.ui.listeners;

import app.dispatch.DispatchHolder;
import config.AdConfig;
import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import android.app.ProgressDialog;
import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.FeedbackActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackActivity activity;
    public FeedbackClickListener(FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        FeedbackActivity host = this.activity;
        switch (mode) {
            case 0: {
                int state = FeedbackActivity.state;
                host.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            default: {
                // Trimming first means input made only of spaces counts as empty and takes the
                // error branch.
                String feedbackText = host.feedbackInput.getText().toString().trim();
                if (!feedbackText.isEmpty()) {
                    ProgressDialog progressDialog = new ProgressDialog(host, R.style.ProgressDialogTheme);
                    progressDialog.setMessage(host.getResources().getString(R.string.feedback_sending));
                    // Not cancelable, so back cannot hide the spinner while the request is
                    // pending.
                    progressDialog.setCancelable(false);
                    progressDialog.setIndeterminate(false);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    StatusApi statusApi = RetrofitProvider.getRetrofit().create(StatusApi.class);
                    // enqueue returns at once; the result arrives in DispatchHolder mode 10, which
                    // also receives progressDialog.
                    statusApi.getUserFeedback(feedbackText, MyApp.getAppDecryptKey(), 26, AdConfig.getDeviceId()).enqueue(new DispatchHolder(10, host, progressDialog, false));
                } else {
                    host.feedbackInput.requestFocus();
                    host.feedbackInput.setError("Feedback text is required");
                    return;
                }
                break;
            }
        }
    }
}
