/*
 * Handles the buttons on the downloaded-post screen, chosen by index. Index 0 clears the edit and
 * save flags and continues through an interstitial, 1 to 4 share to a specific app when its
 * package is installed, and any other index opens the general share through shareToOthers.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;

import app.crashlytics.ActionDispatcher;
import app.dispatch.AppConstants;
import app.ads.AdHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final int index;
    public final DownloadedActivity activity;

    public ShareClickListener(DownloadedActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DownloadedActivity activity = this.activity;
        switch (index) {
            case 0:
                // Both static flags are already false before the interstitial call, whatever it
                // triggers next.
                AppConstants.isEdited = false;
                AppConstants.isSaved = false;
                AdHelper.showInterstitial(activity, new ActionDispatcher(12, activity));
                return;
            case 1:
                // The standard package is tried first and the business variant second; a toast
                // appears only when neither is installed.
                if (activity.isAppInstalled("com.whatsapp")) {
                    activity.shareToApp("com.whatsapp");
                    return;
                } else if (activity.isAppInstalled("com.whatsapp.w4b")) {
                    activity.shareToApp("com.whatsapp.w4b");
                    return;
                } else {
                    Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                // Cases 2 to 4 each check a single package and show a toast with its app name when
                // it is missing, without falling back to the general share.
                if (activity.isAppInstalled("com.facebook.katana")) {
                    activity.shareToApp("com.facebook.katana");
                    return;
                } else {
                    Toast.makeText(activity, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                if (activity.isAppInstalled("com.instagram.android")) {
                    activity.shareToApp("com.instagram.android");
                    return;
                } else {
                    Toast.makeText(activity, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4:
                if (activity.isAppInstalled("com.twitter.android")) {
                    activity.shareToApp("com.twitter.android");
                    return;
                } else {
                    Toast.makeText(activity, "Twitter is not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Index 5, anything above it, or a negative index ends here.
            default:
                activity.shareToOthers();
                return;
        }
    }
}
