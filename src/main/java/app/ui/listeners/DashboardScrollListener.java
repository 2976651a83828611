/*
 * Requests the next batch of a dashboard category's posts when the scroll helper reports that more
 * should load, and shows the secondary loading bar while the request is queued.
 */
package app.ui.listeners;

import android.view.View;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller;

import callbacks.Dispatcher;
import app.dispatch.ScrollListener;

public final class DashboardScrollListener extends ScrollListener {
    public final DashboardActivity activity;
    public final int categoryId;

    public DashboardScrollListener(DashboardActivity activity, LinearLayoutManagerScroller layoutManager, int categoryId) {
        super(layoutManager);
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final void onLoadMore(int i) {
        DashboardActivity dashboard = this.activity;
        int pendingCount = dashboard.pendingCount;
        boolean isLoading = dashboard.isLoading;
        // isLoading works as a gate: true allows a request, and it is cleared before the call is
        // enqueued, so later scroll events skip until it is set again; e.g. pendingCount 50 with i
        // 30 requests, while i 60 does nothing.
        if (pendingCount >= i && isLoading) {
            dashboard.isLoading = false;
            dashboard.loadingBarSecondary.setVisibility(View.VISIBLE);
            dashboard.postApi.getCategoryWiseDataV2(
                    categoryId,
                    MyApp.getAppDecryptKey(),
                    26,
                    i,
                    dashboard.postType,
                    dashboard.pageNumber
            ).enqueue(new Dispatcher(7, dashboard));
        }
    }
}
