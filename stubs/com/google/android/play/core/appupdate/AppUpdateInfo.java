// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(String packageName, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update is offered, so no update type is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Always false here, whatever the type; Play Core answers from the update's availability
        // and allowed flows.
        return false;
    }
}
