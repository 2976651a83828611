/*
 * Handles two buttons of the saved-post screen; mode 0 acts as back, and every other mode goes
 * through an interstitial ad before continuing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.ads.AdHelper;
import app.dispatch.DispatchWrapper;

import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;

public final class SavedPostClickListener implements View.OnClickListener {
    public final int mode;
    public final SavedPostActivity activity;
    public SavedPostClickListener(SavedPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        ComponentActivity host = this.activity;
        switch (mode) {
            case 0: {
                SavedPostActivity savedPostActivity = SavedPostActivity.instance;
                host.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                SavedPostActivity savedPostActivity = SavedPostActivity.instance;
                // The next step is not run here; it is handed to AdHelper as DispatchWrapper mode
                // 6, built on the same activity the ad is shown on.
                AdHelper.showInterstitial(host, new DispatchWrapper(6, host));
                break;
            }

        }
    }
}
