/*
 * Loads the dashboard's first page of one category's posts and shows it. A failed call, a missing
 * body or an empty post list all end in the same empty view. Otherwise the result fills the
 * dashboard's shared fields, rebuilds its list, and swaps in a pager bound to this category.
 */
package callbacks;

import android.view.View;

import app.ui.listeners.DashboardScrollListener;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.Pagination;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData.CategoryWiseData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First page of one category's posts on the dashboard: shows them in the feed (an ad row after
 * every third post) and replaces the feed's paging with the category's own (DashboardScrollListener).
 */
public final class CategoryPostsCallback implements Callback<CategoryWiseData> {
    public final int categoryId;
    public final DashboardActivity activity;

    public CategoryPostsCallback(int categoryId, DashboardActivity activity) {
        this.categoryId = categoryId;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryWiseData> call, Response<CategoryWiseData> response) {
        DashboardActivity dashboard = this.activity;
        CategoryWiseData body = response.body();
        // A bad status, a null body and null data all collapse to null here, so the single check
        // below covers each of them.
        ArrayList<PostItem> posts = response.isSuccessful() && body != null && body.getData() != null ? body.getData().getPost() : null;
        if (posts == null || posts.isEmpty()) {
            showEmpty();
            return;
        }
        // A copy, so the dashboard's list is separate from the list inside the response body.
        dashboard.loadedItems = new ArrayList<>(posts);
        dashboard.adapterItems = DashboardActivity.insertSpacers(dashboard, dashboard.loadedItems);
        Pagination pagination = body.getData().getPagination();
        // Without pagination the page counts as the whole category: 12 posts give imageSize 12 and
        // pendingCount 1.
        dashboard.imageSize = pagination != null ? pagination.getTotalItems() : posts.size();
        dashboard.pendingCount = pagination != null ? pagination.getTotalPages() : 1;
        dashboard.isLoading = true;
        dashboard.setupRecyclerView();
        // Both old listeners come off first; otherwise the feed's pager or an earlier category's
        // pager would go on loading pages into this list.
        if (dashboard.postListener != null) {
            dashboard.postList.removeOnScrollListener(dashboard.postListener);
        }
        if (dashboard.festivalListener != null) {
            dashboard.postList.removeOnScrollListener(dashboard.festivalListener);
        }
        dashboard.festivalListener = new DashboardScrollListener(dashboard, dashboard.layoutManager, categoryId);
        dashboard.postList.addOnScrollListener(dashboard.festivalListener);
    }

    @Override
    public void onFailure(Call<CategoryWiseData> call, Throwable t) {
        showEmpty();
    }

    private void showEmpty() {
        activity.loadingBar.setVisibility(View.GONE);
        activity.postList.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }
}
