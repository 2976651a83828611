/*
 * Runs as a delayed action that asks SavedPostActivity to save one of its two layouts as an image;
 * mode decides only the second argument passed to saveLayoutAsImage.
 */
package app.ui.listeners;

import app.ui.base.DelayedAction;
import config.AdConfig;

import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;

/** Delayed action that saves the post from the view chosen by {@link AdConfig#isPremium()}. */
public final class SavedPostSaveAction extends DelayedAction {
    public final int mode;
    public final SavedPostActivity activity;
    public SavedPostSaveAction(SavedPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                // The premium state is read when the action runs, not when it is built, so a
                // change in between already picks the other layout.
                boolean premiumExport = AdConfig.isPremium();
                SavedPostActivity host = this.activity;
                if (premiumExport) {
                    host.saveLayoutAsImage(host.premiumLayout, false);
                } else {
                    host.saveLayoutAsImage(host.freeLayout, false);
                }
                break;
            }
            default: {
                boolean premiumExport = AdConfig.isPremium();
                SavedPostActivity host = this.activity;
                if (premiumExport) {
                    // Any mode other than 0 passes true.
                    host.saveLayoutAsImage(host.premiumLayout, true);
                } else {
                    host.saveLayoutAsImage(host.freeLayout, true);
                }
                break;
            }
        }
    }
}
