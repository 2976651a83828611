/*
 * Watches a view's layout and, when its bounds change, posts an ExecutorRunnable built with 6 and
 * the carousel layout manager.
 */
package ui.carousel;

import executor.ExecutorRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
                // Only schedule work when the bounds actually changed
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // View.post queues the runnable on the UI thread, so it runs after this layout
                    // callback returns rather than inside it. A pass that keeps the bounds at (0,
                    // 0, 1080, 1920) posts nothing.
                    view.post(new ExecutorRunnable(6, layoutManager));
                }
    }
}
