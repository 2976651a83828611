// Stand-in for Play Core's com.google.android.play.core.install.InstallState.
package com.google.android.play.core.install;

/**
 * Holds only the status, while Play Core's install state also reports downloaded bytes and an
 * error code.
 */
public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
