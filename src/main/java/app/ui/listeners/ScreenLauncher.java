/*
 * Runs after an ad finishes and opens the next settings screen, using the SettingActivity as the
 * launching context. Mode 0 opens FeedbackActivity; any other mode opens LanguageActivity, the
 * pair that SettingsClickListener modes 2 and 3 use.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.ads.AdCompletionCallback;

import com.dalvolia.statusmaker.photoeditor.Activity.FeedbackActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;

public final class ScreenLauncher implements AdCompletionCallback {
    public final int mode;
    public final SettingActivity activity;
    public ScreenLauncher(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onComplete() {
        Context context = this.activity;
        switch (mode) {
            case 0: {

                Intent intent = new Intent(context, FeedbackActivity.class);
                context.startActivity(intent);
                break;
            }
            default: {

                Intent intent = new Intent(context, LanguageActivity.class);
                // Every launch from here sets isFromSplash to false, which LanguageActivity can
                // read from the intent extras.
                intent.putExtra("isFromSplash", false);
                context.startActivity(intent);
                break;
            }

        }
    }
}
