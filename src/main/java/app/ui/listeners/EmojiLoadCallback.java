package app.ui.listeners;

import android.widget.Toast;

import app.crashlytics.ActionDispatcher;

import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;

/**
 * Receives a load result; mode 0 shows its text as a toast, other modes hand it to an {@link ActionDispatcher}.
 */
public final class EmojiLoadCallback {
    public final int mode;
    public final Object target;
    public EmojiLoadCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    public final void onLoadResult(androidx.emoji2.text.n_2 result) {
        switch (mode) {
            case 0: {
                // Mode 0 requires a ScreenClickDispatcher whose target is a SettingActivity. A null
                // result shows no toast.
                ScreenClickDispatcher clickDispatcher = (ScreenClickDispatcher) target;
                if (result != null) {
                    Toast.makeText((SettingActivity) clickDispatcher.target, result.a,Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                ((ActionDispatcher) target).handleEmojiLoaded(result);
                break;
            }

        }
    }
}
