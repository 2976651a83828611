/*
 * Drives the search flow through Robolectric against the local StatusServer, which StartHost
 * starts before each test and leaves behind after restoring java.vm.name. openSearch reaches
 * SearchActivity the way a user does, through a loaded DashboardActivity and its header click.
 * search types a query and fires the keyboard's search action. showPosts builds SearchDataActivity
 * from a captured intent and waits for its first page. Rows are read through StartHost.row, which
 * scrolls and lays out a row before returning it, because a RecyclerView binds only the rows near
 * its viewport.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search: the dashboard's categories, the search box, recent searches, a category's posts and their paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SearchActivityTest {
    /**
     * The application's shadow records every activity start, so the tests can read the intent a
     * click launched.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: it sets the VM name Retrofit reads, and it clears
        // preferences and ad state left by earlier tests.
        StartHost.start();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    private static String text(View row) {
        // The cast assumes every row passed in has categoryName as a TextView.
        return ((TextView) row.findViewById(R.id.categoryName)).getText().toString();
    }

    /** The dashboard's search entry, once the dashboard has its categories. */
    private SearchActivity openSearch() {
        // The "0" extras match what the splash sends on a later run, as SplashActivityTest checks
        // for TemplateId.
        Intent intent = new Intent(app, DashboardActivity.class).putExtra("TemplateId", "0").putExtra("PostType", "0");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // The header click is only made once the category list is shown, which needs the server's
        // reply; idleUntil runs the looper until then.
        StartHost.idleUntil(() -> dashboard.postList.isShown());
        // Granted before the click, so any runtime check on these permissions passes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // Drops the starts recorded while the dashboard loaded, so the next recorded start is the
        // one the header click produced.
        shadowOf(app).clearNextStartedActivities();
        dashboard.headerLayout.performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void search(SearchActivity screen, String name) {
        screen.searchInput.setText(name);
        // Goes through the input's editor-action listener, the same path as the keyboard's search
        // key; the looper is then drained so the filtered list is posted.
        screen.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchDataActivity showPosts(Intent intent) {
        SearchDataActivity screen = Robolectric.buildActivity(SearchDataActivity.class, intent).setup().get();
        // A category may have no posts, so waiting only for the grid could time out; either view
        // being shown means the first page's reply was handled.
        StartHost.idleUntil(() -> screen.recyclerView.isShown() || screen.emptyText.isShown());
        return screen;
    }

    @Test
    public void searchOpensTheCategorysPostsAndKeepsItFirstOfFiveRecentSearches() throws Exception {
        // Five earlier entries, ids 101 to 105, fill the recent list to its limit, so the new
        // search must push one out.
        JSONArray earlier = new JSONArray();
        for (int i = 1; i <= 5; i++) {
            earlier.put(new JSONObject().put("id", 100 + i).put("name", "Earlier " + i));
        }
        // commit writes synchronously, so the list is on disk before SearchActivity reads it.
        app.getSharedPreferences("SearchPreferences", Context.MODE_PRIVATE).edit().putString("RecentCategories", earlier.toString()).commit();

        SearchActivity screen = openSearch();
        assertEquals("the dashboard's four daily categories", 4, screen.resultsList.getAdapter().getItemCount());
        search(screen, "morning");
        // A lower-case query still matches "Good Morning", one of the four names.
        assertEquals(1, screen.resultsList.getAdapter().getItemCount());
        View found = StartHost.row(screen.resultsList, 0);
        assertEquals("Good Morning", text(found));

        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent posts = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchDataActivity.class.getName(), posts.getComponent().getClassName());
        // Good Morning carries id 1 in the server's data, and the screen passes it on as CAT_ID.
        assertEquals(1, posts.getIntExtra("CAT_ID", 0));

        // Built without an intent, like a new visit, so the recent list is read again from the
        // preferences.
        SearchActivity reopened = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(reopened.recentLayout.isShown());
        assertEquals(5, reopened.recentList.getAdapter().getItemCount());
        assertEquals("Good Morning", text(StartHost.row(reopened.recentList, 0)));
        // The stored array is read oldest first and shown newest first: adding Good Morning to
        // Earlier 1..5 drops Earlier 1, and the list reads Good Morning, Earlier 5, 4, 3, 2, so
        // position 4 holds Earlier 2.
        assertEquals("Earlier 2", text(StartHost.row(reopened.recentList, 4)));

        SearchDataActivity data = showPosts(posts);
        assertEquals("Good Morning", data.titleText.getText().toString());
        // Ten posts with an ad after posts 3, 6 and 9 give 10 + 3 = 13 rows.
        assertEquals("a page of 10 posts with an ad row after every third", 13, data.recyclerView.getAdapter().getItemCount());
        // Position 0 is a post, not an ad, so its template edit control shows.
        assertTrue(StartHost.row(data.recyclerView, 0).findViewById(R.id.templateEdit).isShown());
    }

    @Test
    public void searchThatFindsNothingHidesTheGridAndBackLeaves() {
        SearchActivity screen = openSearch();
        search(screen, "no such name");
        assertFalse(screen.resultsList.isShown());
        search(screen, "night");
        assertTrue(screen.resultsList.isShown());
        assertEquals("Good Night", text(StartHost.row(screen.resultsList, 0)));

        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void postsPagingAppendsTheSecondPageOnceAndStopsAtTheLast() {
        // Opened straight from an intent carrying the extras the search screen sends, skipping the
        // search UI.
        SearchDataActivity data = showPosts(new Intent(app, SearchDataActivity.class).putExtra("CAT_ID", 1).putExtra("CAT_NAME", "Good Morning"));

        // Two flings before the reply: one request for page 2.
        data.recyclerView.scrollBy(0, 1_000_000);
        data.recyclerView.scrollBy(0, 1_000_000);
        // Twelve posts in all across both pages; the wait ends only once page 2's posts are in.
        StartHost.idleUntil(() -> data.loadedItems.size() == 12);
        // Position 14 lies past page 1's 13 rows, so it is one of the appended rows.
        assertTrue("the second page's posts are templates", StartHost.row(data.recyclerView, 14).findViewById(R.id.templateEdit).isShown());

        data.recyclerView.scrollBy(0, 1_000_000);
        // No request starts after the last page, so the paging spinner stays hidden.
        assertFalse("no page after the last", data.loadingBarSecondary.isShown());
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1's 13 rows plus page 2's two posts make 15; the extra scroll added nothing.
        assertEquals(15, data.recyclerView.getAdapter().getItemCount());
    }
}
