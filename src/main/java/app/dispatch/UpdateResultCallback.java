package app.dispatch;

import com.dalvolia.statusmaker.photoeditor.MyUtils.AppUpdateHelper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The update state when the dashboard comes back (kind 1): an update already downloaded is
 * offered for restart, and an update flow the user left is resumed.
 */
public final class UpdateResultCallback implements OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateHelper updater;
    public final int kind;

    public UpdateResultCallback(AppUpdateHelper updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            updater.showUpdateDownloaded();
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            updater.startUpdate(info, AppUpdateType.FLEXIBLE);
        }
    }
}
