/*
 * Handles two buttons on a watch-video-to-export screen. Mode 0 opens the upgrade screen with the
 * activity's framePath in the "withFramePath" extra, and any other mode shows a rewarded ad whose
 * outcome goes to an ActionDispatcher tagged 15 that holds this action.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.AdHelper;
import app.crashlytics.ActionDispatcher;
import app.ui.base.DelayedAction;

import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity;

public final class WatchVideoToExport2Action extends DelayedAction {
    public final WatchVideoToExport2Activity activity;

    public WatchVideoToExport2Action(WatchVideoToExport2Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(activity, UpgradeNowActivity.class);
                intent.putExtra("withFramePath", activity.framePath);
                activity.startActivity(intent);
                break;
            }
            default: {
                ActionDispatcher intent = new ActionDispatcher(15, this);
                AdHelper.showRewardedAd(activity, intent);
                break;
            }
        }
    }
}
