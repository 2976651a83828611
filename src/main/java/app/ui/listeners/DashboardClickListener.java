/*
 * Routes dashboard button taps by kind, and every kind except 1 first requires storage permission.
 * Without the permission, the listener only requests it, and the user must tap again. A permitted
 * tap shows an interstitial through AdHelper and passes a DashboardNavListener, whose onComplete
 * starts the next screen according to its own kind. Kinds 3 and 4 first count the files in the
 * app's Pictures folder and open the creations screen directly when the folder is empty or
 * missing. Kind 1 stores a business-profile flag in the shared DispatchHolder before showing a
 * promo dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ads.AdHelper;
import config.AdConfig;
import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import java.io.File;
import java.util.Objects;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int kind) {
        this.kind = kind;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 when the folder is missing, unreadable or empty, which sends kinds 3 and 4
        // straight to the creations screen without an ad.
        int fileCount = 0;
        DashboardActivity dashboard = this.activity;
        switch (this.kind) {
            case 0:
                if (!dashboard.hasStoragePermissions()) {
                    dashboard.requestStoragePermissions();
                    return;
                } else {
                    // Nav kind 4 falls into the default branch of DashboardNavListener and opens
                    // the search screen.
                    AdHelper.showInterstitial(dashboard, new DashboardNavListener(dashboard, 4));
                    return;
                }
            case 1:
                if (AdConfig.isBusiness()) {
                    // Stores the opposite of the current setting: when isBusiness() is true, the
                    // flag becomes false, and the reverse.
                    DispatchHolder.getInstance().putBoolean("isProfileBusiness", false);
                } else {
                    DispatchHolder.getInstance().putBoolean("isProfileBusiness", true);
                }
                dashboard.showPromoDialog();
                return;
            case 2:
                if (!dashboard.hasStoragePermissions()) {
                    dashboard.requestStoragePermissions();
                    return;
                } else {
                    // Nav kind 0 opens the profile editor.
                    AdHelper.showInterstitial(dashboard, new DashboardNavListener(dashboard, 0));
                    return;
                }
            case 3:
                if (!dashboard.hasStoragePermissions()) {
                    dashboard.requestStoragePermissions();
                    return;
                }
                // Counts saved creations, creating the folder when it is missing
                try {
                    // The path is the public Pictures directory plus the folder name from
                    // resources, for example Pictures/<app_folder_name>.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + dashboard.getResources().getString(R.string.app_folder_name));
                    if (file.exists() && file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        // listFiles returns null on an I/O error; requireNonNull turns that into
                        // an exception caught below, which leaves fileCount at 0.
                        Objects.requireNonNull(listFiles);
                        fileCount = listFiles.length;
                    } else {
                        // Creates the folder for later saves; the count stays 0, so the creations
                        // screen opens without an ad.
                        file.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fileCount > 0) {
                    // Nav kind 3 opens CreationActivity once the ad flow completes.
                    AdHelper.showInterstitial(dashboard, new DashboardNavListener(dashboard, 3));
                    return;
                } else {
                    dashboard.startActivity(new Intent(dashboard, CreationActivity.class));
                    return;
                }
            case 4:
                if (!dashboard.hasStoragePermissions()) {
                    dashboard.requestStoragePermissions();
                    return;
                }
                try {
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + dashboard.getResources().getString(R.string.app_folder_name));
                    if (file2.exists() && file2.isDirectory()) {
                        File[] listFiles2 = file2.listFiles();
                        Objects.requireNonNull(listFiles2);
                        fileCount = listFiles2.length;
                    } else {
                        file2.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fileCount > 0) {
                    // Nav kind 2 also opens CreationActivity, so kinds 3 and 4 end on the same
                    // screen.
                    AdHelper.showInterstitial(dashboard, new DashboardNavListener(dashboard, 2));
                    return;
                } else {
                    dashboard.startActivity(new Intent(dashboard, CreationActivity.class));
                    return;
                }
            default:
                if (!dashboard.hasStoragePermissions()) {
                    dashboard.requestStoragePermissions();
                    return;
                } else {
                    // Unmatched kinds pass nav kind 1, which opens the create-post screen.
                    AdHelper.showInterstitial(dashboard, new DashboardNavListener(dashboard, 1));
                    return;
                }
        }
    }
}
