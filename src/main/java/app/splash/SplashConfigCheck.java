package app.splash;

import com.dalvolia.statusmaker.photoeditor.SplashActivity;

/**
 * The splash screen's poll of the config value (AdConfig.getConfigValue): app.action.ActionRunnable
 * 2 goes on once it is there, or polls again.
 */
public final class SplashConfigCheck {
    public final SplashActivity activity;

    public SplashConfigCheck(SplashActivity activity) {
        this.activity = activity;
    }
}
