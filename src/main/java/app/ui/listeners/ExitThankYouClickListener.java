/*
 * Handles the thank-you screen's buttons, picked by mode: 0 and 1 just finish the activity, and
 * any other value closes the app.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.ExitThankYouActivity;

public final class ExitThankYouClickListener implements View.OnClickListener {
    public final ExitThankYouActivity activity;
    public final int mode;

    public ExitThankYouClickListener(ExitThankYouActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                onClose(v, (ExitThankYouActivity) activity);
                return;
            case 1:
                onCancel(v, (ExitThankYouActivity) activity);
                return;
            default:
                onExit(v, (ExitThankYouActivity) activity);
        }
    }

    public final void onClose(View v, ExitThankYouActivity activity)
    {
        activity.finish();
    }

    public final void onCancel(View v, ExitThankYouActivity activity){
        activity.finish();
    }

    public final void onExit(View v, ExitThankYouActivity activity)
    {
        // Finishes this activity, the activities below it with the same affinity, and the task,
        // then ends the process with status 0; System.gc only requests a collection before the
        // exit.
        activity.finish();
        activity.finishAffinity();
        activity.finishAndRemoveTask();
        System.gc();
        System.exit(0);
    }
}
