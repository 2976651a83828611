package executor;

import app.crashlytics.ExportTask;
import app.events.ShareTask;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Work handed to an executor or posted to a view, by kind: 4 saves the saved-post screen's card
 * (ExportTask), 5 saves a feed row's card (ShareTask), 6 lays the carousel out again after its
 * size changed.
 */
public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ExecutorRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((ExportTask) target).save();
                return;
            case 5:
                ((ShareTask) target).save();
                return;
            default:
                ((CarouselLayoutManager) target).requestLayout();
        }
    }
}
