/*
 * Robolectric tests of DashboardActivity. setUp starts StartHost, opens the dashboard with
 * TemplateId and PostType extras of "0", and waits until the post list shows. tapChip selects a
 * category and waits for either posts or the empty view. scrollToEnd drives paging. tap() returns
 * the intent that a click started, or null, and screen() reads its class name. The tests check
 * chip and row counts, paging and its end, the language filter, the profile toggle's offer dialog,
 * and how permissions gate each action.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.ExitRateActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;

import config.AdConfig;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard against the server stand-in: the feed, categories and paging, the actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DashboardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in setUp for every test, so state from one test's taps never carries into another.
     */
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        // Both extras are strings, not ints.
        Intent intent = new Intent(app, DashboardActivity.class).putExtra("TemplateId", "0").putExtra("PostType", "0");
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Waits for the first feed page, so every test starts with posts showing.
        StartHost.idleUntil(() -> dashboard.postList.isShown());
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    private static String text(View row, int id) {
        // The cast fails if the id does not name a TextView in that row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a category chip and waits for the posts (or the empty view). */
    private void tapChip(int position) {
        StartHost.row(dashboard.secondaryList, position).performClick();
        // Either view may end the wait: a category with no posts shows the empty view instead.
        StartHost.idleUntil(() -> dashboard.postList.isShown() || dashboard.emptyView.isShown());
    }

    /** Scrolls the feed to its end, as a user's fling does. */
    private void scrollToEnd() {
        // Scrolls a million pixels, far past any page, so the list reaches its last row and asks
        // for the next page.
        dashboard.postList.scrollBy(0, 1_000_000);
    }

    private Intent tap(View view) {
        // Cleared so that a start recorded by an earlier tap is not read as this tap's result.
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        // Runs the posted work, since a start may be queued on the main looper after the click.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, which the permission test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void feedShowsTheServersCategoriesAndPersonalisedTemplates() {
        RecyclerView chips = dashboard.secondaryList;
        assertEquals("All and the four daily categories", 5, chips.getAdapter().getItemCount());
        assertEquals("All", text(StartHost.row(chips, 0), R.id.chip_label));
        assertEquals("Good Morning", text(StartHost.row(chips, 1), R.id.chip_label));
        assertEquals("the search screen's categories", 4, DashboardActivity.cachedPosts.size());

        // Ten posts with an ad after the 3rd, 6th and 9th give 10 + 3 = 13 rows, with the first ad
        // at row 3.
        assertEquals("a page of 10 posts with an ad row after every third", 13, dashboard.postList.getAdapter().getItemCount());
        View first = StartHost.row(dashboard.postList, 0);
        assertTrue(first.findViewById(R.id.templateEdit).isShown());
        TextView name = first.findViewById(R.id.txt_name);
        assertEquals("the default profile", "Your Name", name.getText().toString());
        // The text colour follows the palette of the post's image: white on the first post's blue.
        StartHost.idleUntil(() -> name.getCurrentTextColor() == Color.WHITE);
        assertNull("an ad row", StartHost.row(dashboard.postList, 3).findViewById(R.id.templateEdit));
    }

    @Test
    public void categoryPagesAppendAsTemplatesAndStopAtTheLast() {
        tapChip(1);
        // Good Morning has 12 posts and the first page loads 10 of them.
        assertEquals("Good Morning: 12 posts, a first page of 10", 10, dashboard.loadedItems.size());

        scrollToEnd();
        StartHost.idleUntil(() -> dashboard.loadedItems.size() == 12);
        // 13 first-page rows plus the 2 new posts: the second page adds no ad rows, so row 14 is a
        // template.
        assertEquals(15, dashboard.postList.getAdapter().getItemCount());
        assertNotNull("the second page's posts are templates, not ad rows", StartHost.row(dashboard.postList, 14).findViewById(R.id.templateEdit));

        scrollToEnd();
        // No loading bar appears for a page beyond the last one. After idling, the count is still
        // 12.
        assertFalse("no page after the last", dashboard.loadingBarSecondary.isShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, dashboard.loadedItems.size());
    }

    @Test
    public void allChipAndLanguageFilterOnAllShowPosts() {
        tapChip(1);
        // Tapping All after a category must load posts again rather than keep the empty view.
        tapChip(0);
        assertFalse(dashboard.emptyView.isShown());
        assertEquals("every daily post, first page", 10, dashboard.loadedItems.size());

        // closeButton opens a popup whose English entry filters the feed.
        dashboard.closeButton.performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.filter_english).performClick();
        StartHost.idleUntil(() -> dashboard.postList.isShown() || dashboard.emptyView.isShown());
        assertFalse(dashboard.emptyView.isShown());
        assertEquals("English posts of every daily category, first page", 10, dashboard.loadedItems.size());
    }

    @Test
    public void profileToggleShowsTheOfferDialogThenClosesItAndTheFeedKeepsPaging() {
        // The first card shows the default profile's description before the toggle.
        assertEquals("About You", text(StartHost.row(dashboard.postList, 0), R.id.txt_desc));

        dashboard.rootLayout.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(dashboard.getString(R.string.weekPrice), ((TextView) offer.findViewById(R.id.txtDialogOfferPrice)).getText().toString());
        // The toggle has switched the app to the business profile.
        assertTrue(AdConfig.isBusiness());

        // The offer dialog closes by itself, so the test waits for it and never dismisses it.
        StartHost.idleUntil(() -> !offer.isShowing());
        assertEquals("the cards now show the business profile", "Designation", text(StartHost.row(dashboard.postList, 0), R.id.txt_desc));

        // The rebuilt feed still pages.
        scrollToEnd();
        // A second page brings the rebuilt feed to 20 loaded posts.
        StartHost.idleUntil(() -> dashboard.loadedItems.size() == 20);
    }

    @Test
    public void actionsAskForPermissionThenOpenTheirScreens() {
        // The dashboard requests the images permission when it starts.
        assertEquals("asked at start", Manifest.permission.READ_MEDIA_IMAGES, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        assertNull("not granted: nothing opens", tap(dashboard.headerLayout));

        // Both permissions are granted before the taps are expected to open screens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(SearchActivity.class.getName(), screen(tap(dashboard.headerLayout)));
        assertEquals(EditProfileActivity.class.getName(), screen(tap(dashboard.shareLayout)));
        assertEquals(CreationActivity.class.getName(), screen(tap(dashboard.menuButton)));
        assertEquals(CreationActivity.class.getName(), screen(tap(dashboard.shareButtonLayout)));
        assertEquals(CreatePostActivity.class.getName(), screen(tap(dashboard.settingsButton)));
        assertEquals(UpgradeNowFromDashboardActivity.class.getName(), screen(tap(dashboard.createLayout)));
        assertEquals(EditProfileActivity.class.getName(), screen(tap(StartHost.row(dashboard.postList, 0).findViewById(R.id.templateEdit))));

        shadowOf(app).clearNextStartedActivities();
        // Back goes through the dispatcher, as the system back gesture does.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("free user: back asks for a rating", ExitRateActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }
}
