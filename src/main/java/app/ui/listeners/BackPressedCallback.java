/*
 * Supplies back-button handling for many screens through one callback class that switches on mode.
 * Modes 0–17 pair with a specific activity passed as target. Most of them only finish it, while
 * the dashboard, edit-post, intro and language screens add a double-press exit, a discard
 * confirmation or a jump to the exit-rating screen. Mode 18, set by the second constructor, drives
 * a W_2 instead. The mode must match the target's type, because each branch casts target and a
 * mismatch throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.W_2;

import androidx.appcompat.app.AlertDialog;
import config.AdConfig;

import com.dalvolia.statusmaker.photoeditor.Activity.AddTextActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.ExitRateActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.FeedbackActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public final class BackPressedCallback extends OnBackPressedCallback {


    /**
     * The activity or W_2 that the selected branch acts on, typed Object so that one field serves
     * both constructors.
     */
    public final Object target;

    /**
     * Starts enabled, so the callback takes back presses as soon as it is registered.
     */
    public BackPressedCallback(BaseActivity target, int mode) {
        super(true);
        this.mode = mode;
        this.target = target;
    }

    public final int mode;

    /**
     * Starts disabled and fixes mode 18, which falls to the default branch; nothing is handled
     * until the callback is enabled.
     */
    public BackPressedCallback(W_2 manager) {
        super(false);
        mode = 18;
        target = manager;
    }


    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            // Modes 0–2, 4, 6, 7 and 10–17 only finish their activity.
            case 0: {
                AddTextActivity activity = (AddTextActivity) this.target;
                activity.finish();
                break;
            }
            case 1: {
                CreatePostActivity activity = (CreatePostActivity) this.target;
                activity.finish();
                break;
            }
            case 2: {
                CreationActivity activity = (CreationActivity) this.target;
                activity.finish();
                break;
            }
            case 3: {
                DashboardActivity activity = (DashboardActivity) this.target;
                // When isPremium is true, a second back press within 2000 ms of the previous one
                // exits. A press at 10,000 ms followed by one at 11,500 ms exits because 10,000 +
                // 2000 > 11,500, while a press at 12,500 ms only shows the toast.
                boolean b = AdConfig.isPremium();
                if (b) {
                    long lastBackPress = activity.lastClickTime;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (lastBackPress + 2000L > currentTimeMillis) {
                        try {
                            System.gc();
                            activity.finishAffinity();
                            // finishAffinity closes this task's activities, then System.exit ends
                            // the process; any exception is printed and ignored.
                            System.exit(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity.getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
                    }

                    // The timestamp is refreshed on every premium press, so each toast restarts
                    // the 2000 ms window.
                    activity.lastClickTime = System.currentTimeMillis();
                } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, ExitRateActivity.class));
                }
                break;
            }
            case 4: {
                DownloadedActivity activity = (DownloadedActivity) this.target;
                activity.finish();
                break;
            }
            case 5: {
                EditPostActivity activity = (EditPostActivity) this.target;
                // Asks before discarding edits: the positive button hands this callback to
                // FinishActivityClickListener, and the negative button uses DismissDialogListener
                // mode 0.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.edit_discard_message);
                FinishActivityClickListener finishListener = new FinishActivityClickListener
                        (this);
                builder.setPositiveButton(R.string.edit_discard_confirm, finishListener);
                DismissDialogListener dismissListener = new DismissDialogListener(0);
                builder.setNegativeButton(R.string.edit_discard_keep, dismissListener);
                builder.create().show();
                break;
            }
            case 6: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                activity.finish();
                break;
            }
            case 7: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                activity.finish();
                break;
            }
            case 8: {
                IntroActivity activity = (IntroActivity) this.target;
                // The intro screen never finishes on back; it always opens the exit-rating screen.
                activity.startActivity(new Intent(activity, ExitRateActivity.class));
                break;
            }
            case 9: {
                LanguageActivity activity = (LanguageActivity) this.target;
                // On first launch, back leads to the exit-rating screen; otherwise the language
                // screen just closes.
                if (activity.isFirstLaunch) {
                    activity.startActivity(new Intent(activity, ExitRateActivity.class));
                } else {
                    activity.finish();
                }
                break;
            }
            case 10: {
                SavedPostActivity activity = (SavedPostActivity) this.target;
                activity.finish();
                break;
            }
            case 11: {
                SearchActivity activity = (SearchActivity) this.target;
                activity.finish();
                break;
            }
            case 12: {
                SearchDataActivity activity = (SearchDataActivity) this.target;
                activity.finish();
                break;
            }
            case 13: {
                SettingActivity activity = (SettingActivity) this.target;
                activity.finish();
                break;
            }
            case 14: {
                UpgradeNowActivity activity = (UpgradeNowActivity) this.target;
                activity.finish();
                break;
            }
            case 15: {
                UpgradeNowFromDashboardActivity activity = (UpgradeNowFromDashboardActivity) this.target;
                activity.finish();
                break;
            }
            case 16: {
                WatchVideoToExport2Activity activity = (WatchVideoToExport2Activity) this.target;
                activity.finish();
                break;
            }
            case 17: {
                WatchVideoToExportActivity activity = (WatchVideoToExportActivity) this.target;
                activity.finish();
                break;
            }
            default: {
                W_2 fragment = (W_2) this.target;
                // Mode 18 calls x(true), then calls M() when h.a is set and g.b() otherwise.
                fragment.x(true);
                if (fragment.h.a) {
                    fragment.M();
                } else {
                    fragment.g.b();
                }
                break;
            }
        }
    }
}
