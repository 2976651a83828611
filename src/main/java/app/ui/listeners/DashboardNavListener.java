/*
 * Callback handed to the interstitial helper. When the ad flow calls onComplete, it starts the
 * next dashboard screen, chosen by kind: 0 opens the profile editor, 1 create post, 2 and 3
 * creations, and any other value search.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.ads.AdCompletionCallback;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;

public final class DashboardNavListener implements AdCompletionCallback {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardNavListener(DashboardActivity dashboardActivity, int kind) {
        this.kind = kind;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onComplete() {
        // The dashboard serves as the Context, so each new screen is started from it and stacks
        // above it in the back stack.
        Context context = this.activity;
        switch (this.kind) {
            case 0:
                context.startActivity(new Intent(context, EditProfileActivity.class));
                return;
            case 1:
                context.startActivity(new Intent(context, CreatePostActivity.class));
                return;
            case 2:
                context.startActivity(new Intent(context, CreationActivity.class));
                return;
            case 3:
                context.startActivity(new Intent(context, CreationActivity.class));
                return;
            default:
                context.startActivity(new Intent(context, SearchActivity.class));
                return;
        }
    }
}
