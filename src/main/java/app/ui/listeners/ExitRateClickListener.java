/*
 * Handles the exit-rating screen's buttons, picked by mode: 0 closes the screen, 1 opens the
 * thank-you screen and closes this one, and any other value opens the app's store listing, built
 * from the package name.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.ExitRateActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.ExitThankYouActivity;

public final class ExitRateClickListener implements View.OnClickListener {
    public final ExitRateActivity activity;
    public final int mode;

    public ExitRateClickListener(ExitRateActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0)
    {
        ExitRateActivity activity = this.activity;
        switch (mode) {
            case 0:
                onClose(p0, activity);
                return;
            case 1:
                onExit(p0, activity);
                return;
            default:
                onRate(p0, activity);
        }
    }

    public final void onClose(View v, ExitRateActivity activity)
    {
        activity.finish();
    }

    public final void onExit(View v, ExitRateActivity activity)
    {
        // finish follows the start, so this screen is not left beneath the thank-you screen.
        activity.startActivity(new Intent(activity, ExitThankYouActivity.class));
        activity.finish();
    }

    public final void onRate(View v, ExitRateActivity activity)
    {
        try {
            // The web listing with the BROWSABLE category is tried first. The market: scheme is
            // used only when no activity handles it, and that second start lies outside the try.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            intent.addCategory("android.intent.category.BROWSABLE");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
            intent2.addCategory("android.intent.category.BROWSABLE");
            activity.startActivity(intent2);
        }
    }
}
