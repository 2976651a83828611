package app.ui.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that runs its action once per click burst: a second click on the same view
 * within a second of the last one is ignored, so a double tap does not open a screen twice or
 * start two purchases.
 */
public abstract class DelayedAction implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;

    private long lastClickTime;

    public DelayedAction() {
    }

    public abstract void execute();

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        execute();
    }
}
