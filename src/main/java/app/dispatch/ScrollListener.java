package app.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller;

/**
 * Endless scrolling: when the list is scrolled down to within a few rows of its end, asks for the
 * next page (2, 3, ...; page 1 is the first load). A new request is made only once the list has
 * grown, and the count starts again when the list is replaced by a shorter one. Positions are read
 * from the list's layout manager of the moment, which the dashboard replaces when it rebuilds its feed.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 3;

    private int currentPage = 1;
    private int previousTotal;
    private boolean loading = true;

    public ScrollListener(LinearLayoutManagerScroller layoutManager) {
    }

    /** Loads the given page. */
    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total < previousTotal) {
            currentPage = 1;
            previousTotal = total;
            loading = total == 0;
        }
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= total) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }
}
