package app.splash;

import com.dalvolia.statusmaker.photoeditor.SplashActivity;

/**
 * The splash screen's poll of the user sync: app.action.ActionRunnable 3 reads the screen's
 * loginState and either goes on, reports the failure or polls again.
 */
public final class SplashLoadCheck {
    public final SplashActivity activity;

    public SplashLoadCheck(SplashActivity activity) {
        this.activity = activity;
    }
}
