/*
 * Handles two buttons of the profile editing screen, picked by mode. Mode 0 sends the click to the
 * activity's OnBackPressedDispatcher, so registered back callbacks run as for a back press. Any
 * other value asks AdHelper to show an interstitial, handing it a DispatchWrapper built from kind
 * 5 and the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;

import app.ads.AdHelper;
import app.dispatch.DispatchWrapper;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int mode;

    public EditProfileClickListener(EditProfileActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditProfileActivity activity = this.activity;
        switch (mode) {
            case 0:
                onBack(v, activity);
                return;
            default:
                onSettings(v, activity);
        }
    }

    public final void onBack(View v, EditProfileActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onSettings(View v, EditProfileActivity activity) {
        DispatchWrapper action = new DispatchWrapper(5, activity);
        AdHelper.showInterstitial(activity, action);
    }
}
