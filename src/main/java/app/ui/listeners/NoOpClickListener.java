/*
 * A click handled here starts no screen and changes no field or view, whatever view it is attached
 * to.
 */
package app.ui.listeners;

import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;

/**
 * Click handler that only reads {@link SettingActivity#instance}.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {}
    @Override
    public void onClick(View v) {
        SettingActivity activity = SettingActivity.instance;
    }
}
