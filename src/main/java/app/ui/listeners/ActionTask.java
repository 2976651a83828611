/*
 * Runs one of three deferred UI actions chosen by kind, casting target to the type that kind
 * needs: kind 0 opens the upgrade screen from the dashboard, kind 1 shows an already-downloaded
 * toast through a BackgroundAdapter's activity, and any other kind works on a TemplatePostAdapter.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;

import adapter.BackgroundAdapter;
import adapter.TemplatePostAdapter;
import app.ui.base.DelayedAction;
import app.ads.AdHelper;
import app.dispatch.TaggedDelegate;

public final class ActionTask extends DelayedAction {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                Context context = (DashboardActivity) this.target;
                context.startActivity(new Intent(context, UpgradeNowFromDashboardActivity.class));
                return;
            case 1:
                Toast.makeText(((BackgroundAdapter) this.target).activity, "This category already downloaded", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any kind other than 0 or 1 lands here, so target must then be a
                // TemplatePostAdapter or the cast throws ClassCastException.
                TemplatePostAdapter templatePostAdapter = (TemplatePostAdapter) this.target;
                if (!templatePostAdapter.hasPermissions()) {
                    TemplatePostAdapter.requestStoragePermissions(templatePostAdapter);
                    return;
                } else {
                    // Only reached once permissions are held; the delegate gets this task itself
                    // as its payload.
                    AdHelper.showInterstitial(templatePostAdapter.activity, new TaggedDelegate(12, this));
                    return;
                }
        }
    }
}
