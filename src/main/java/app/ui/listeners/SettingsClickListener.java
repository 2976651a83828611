/*
 * Dispatches taps on the settings screen by mode: back, the creations list, feedback, language,
 * and three web pages opened in a custom tab. Feedback and language always go through an
 * interstitial first; the creations list shows one only when its folder holds files.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ads.AdHelper;
import app.dispatch.DispatchWrapper;
import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;
import com.dalvolia.statusmaker.photoeditor.R;

import java.io.File;
import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;
    public SettingsClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // File count of the creations folder, filled only in mode 1; it stays 0 when the folder is
        // new or unreadable, or when an error occurs.
        int length = 0;
        SettingActivity settingActivity = this.activity;
        switch (mode) {
            case 0: {
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                try {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + settingActivity.getResources().getString(R.string.creations_folder));
                    if (file.exists() && file.isDirectory()) {
                        // listFiles gives null when the directory cannot be read; requireNonNull
                        // then throws, the catch logs it and length stays 0.
                        length = Objects.requireNonNull(file.listFiles()).length;
                    } else {
                        // A missing folder is created, leaving the count at 0; the result of
                        // mkdirs is not checked.
                        file.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, three saved files give length 3, so an interstitial runs before
                // DispatchWrapper mode 7; an empty or new folder opens CreationActivity directly
                // without an ad.
                if (length > 0) {
                    AdHelper.showInterstitial(settingActivity, new DispatchWrapper(7, settingActivity));
                    break;
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, CreationActivity.class));
                    break;
                }
            }
            case 2: {
                AdHelper.showInterstitial(settingActivity, new ScreenLauncher(settingActivity, 0));
                break;
            }
            case 3: {
                AdHelper.showInterstitial(settingActivity, new ScreenLauncher(settingActivity, 1));
                break;
            }
            case 4: {
                BaseActivity.openInCustomTab(settingActivity, AppConstants.privacyPolicyUrl);
                break;
            }
            case 5: {
                BaseActivity.openInCustomTab(settingActivity, AppConstants.termsOfUseUrl);
                break;
            }
            default: {
                BaseActivity.openInCustomTab(settingActivity, AppConstants.appStoreUrl);
                break;
            }

        }
    }
}
