package com.dalvolia.statusmaker.photoeditor.MyUtils;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import app.task.TaskRunnable;

import com.dalvolia.statusmaker.photoeditor.Model.PostExport;
import com.dalvolia.statusmaker.photoeditor.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.ui.listeners.ClickDispatcher;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An app class with two roles.
 * The dashboard's in-app update helper (constructor with the dashboard): checkForUpdate() checks
 * the store for an update and starts the flexible flow (request code 500); once the update is
 * downloaded a snackbar offers the restart (ClickDispatcher 11 completes it).
 * Kind 4, the reply to the export request made after the rewarded ad (WatchVideoToExportActivity):
 * a recorded export copies the design into the gallery folder, as the other export screen does.
 */
public final class AppUpdateHelper implements Callback<PostExport>, InstallStateUpdatedListener {
    public static final int UPDATE_REQUEST_CODE = 500;

    public final int kind;
    public final Activity activity;
    public AppUpdateManager updateManager;
    public InstallStateUpdatedListener installListener;
    private final String outputPath;
    private final Boolean share;

    public AppUpdateHelper(Activity dashboard) {
        this.kind = 0;
        this.activity = dashboard;
        this.outputPath = null;
        this.share = null;
    }

    public AppUpdateHelper(Activity activity, String outputPath, Boolean share, int kind, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.outputPath = outputPath;
        this.share = share;
    }

    /** Checks for an update and starts the flexible update flow when one is available. */
    public void checkForUpdate() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        updateManager = manager;
        installListener = this;
        manager.registerListener(this);
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdate(info, AppUpdateType.FLEXIBLE);
            }
        });
    }

    /** Starts (or resumes) the store's update flow for the info. */
    public void startUpdate(AppUpdateInfo info, int updateType) {
        try {
            updateManager.startUpdateFlowForResult(info, updateType, activity, UPDATE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Offers to restart the app into the downloaded update. */
    public void showUpdateDownloaded() {
        Snackbar.make(activity.findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", new ClickDispatcher(11, this))
                .show();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloaded();
        }
    }

    @Override
    public void onResponse(Call<PostExport> call, Response<PostExport> response) {
        PostExport body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 2) {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    activity.getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ExecutorService copy = Executors.newSingleThreadExecutor();
            copy.execute(new TaskRunnable(folder, new File(outputPath), activity, share, 1));
            copy.shutdown();
        } else {
            Toast.makeText(activity, body != null && body.getMessage() != null ? body.getMessage() : "Export failed, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PostExport> call, Throwable t) {
        Toast.makeText(activity, "Export failed, please try again", Toast.LENGTH_SHORT).show();
    }
}
