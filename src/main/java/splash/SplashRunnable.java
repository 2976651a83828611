package splash;

import app.action.ActionRunnable;
import app.splash.SplashLoadCheck;

import com.dalvolia.statusmaker.photoeditor.SplashActivity;

/**
 * Work the splash screen posts, by kind: 2 checks the user sync once more (ActionRunnable 3), so
 * that it is the screen's loadRunnable.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ActionRunnable(3, new SplashLoadCheck(activity)).run();
    }
}
