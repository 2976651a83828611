/*
 * Starts loading the next page when the ScrollListener base class calls onLoadMore with a page
 * number. Kind 0 pages the dashboard's personal posts, and any other kind pages the search
 * screen's category data. Each shows a secondary loading bar and enqueues a call, passing a fixed
 * argument of 26, whose callback is bound to the activity.
 */
package app.ui.listeners;

import android.view.View;

import app.callbacks.CallbackDispatcher;
import app.dispatch.ScrollListener;
import app.dispatch.TaggedDelegate;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller;

public final class PaginationScrollListener extends ScrollListener {
    public final int kind;
    public final BaseActivity activity;

    public PaginationScrollListener(BaseActivity baseActivity, LinearLayoutManagerScroller linearLayoutManagerScroller, int kind) {
        super(linearLayoutManagerScroller);
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onLoadMore(int page) {
        switch (this.kind) {
            case 0:
                DashboardActivity dashboard = (DashboardActivity) this.activity;
                // Loads only when page is within pendingCount and isLoading is true. isLoading is
                // cleared first, so further calls are ignored until something sets it back to
                // true.
                if (dashboard.pendingCount >= page && dashboard.isLoading) {
                    dashboard.isLoading = false;
                    // The secondary bar is shown here; hiding it is left to the enqueued callback.
                    dashboard.loadingBarSecondary.setVisibility(View.VISIBLE);
                    (dashboard.currentTab.equalsIgnoreCase("Daily")
                            ? dashboard.postApi.getUserPersonalPostData(MyApp.getAppDecryptKey(), 26, page, dashboard.postType, dashboard.pageNumber)
                            : dashboard.postApi.getUserPersonalPostData(MyApp.getAppDecryptKey(), 26, page, dashboard.postType, dashboard.pageNumber))
                            .enqueue(new CallbackDispatcher(4, dashboard));
                    return;
                }
                return;
            default:
                SearchDataActivity searchData = (SearchDataActivity) this.activity;
                // Bounded only by lastPage; no flag here stops repeated calls from enqueueing
                // the same page twice.
                if (searchData.lastPage >= page) {
                    int categoryId = searchData.categoryId;
                    searchData.loadingBarSecondary.setVisibility(View.VISIBLE);
                    // Results go to a TaggedDelegate bound to the search screen, together with the
                    // category id read above.
                    searchData.statusApi.getCategoryWiseData(categoryId, MyApp.getAppDecryptKey(), 26, page).enqueue(new TaggedDelegate(10, searchData));
                    return;
                }
                return;
        }
    }
}
