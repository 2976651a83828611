/*
 * Robolectric tests that drive CreatePostActivity through its background sheet, its caption search
 * and its crop-to-editor flow. Each test starts StartHost before it runs and stops it afterwards.
 * Category folders are written to disk with downloaded() and writePng() before the activity opens,
 * so the screen finds them when it starts. shownTexts() gathers the visible text that the
 * assertions compare. Downloads finish through DeviceHost.completeDownloads under its Downloads
 * shadow. cropAndOpenTheEditor() runs the crop screen and then the editor that the activity starts
 * in turn, and returns the bitmap the editor shows.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgItem;
import com.dalvolia.statusmaker.photoeditor.PhotoEditor.PhotoEditorView;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Create post: backgrounds downloaded (listed in the open sheet too) or cancelled, searched and deleted; a photo or background cropped square into the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class CreatePostActivityTest {
    /**
     * Supplies the files dir, the cache dir and the DownloadManager that the tests read and write.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Paired with StartHost.stop() in tearDown, which JUnit runs even after a failed
        // assertion, so no test leaves the host running for the next one.
        StartHost.start();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    private CreatePostActivity open() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and isShown() can be true.
        return Robolectric.buildActivity(CreatePostActivity.class).setup().get();
    }

    /** A downloaded background category, as the download receiver leaves it: its images in files/Background/name. */
    private void downloaded(String name, int images) throws IOException {
        // The category name becomes the folder name as it is, so "Red Circles" becomes
        // files/Background/Red Circles.
        File folder = new File(app.getFilesDir(), "Background/" + name);
        // mkdirs also creates the Background parent on first use; its result is not checked.
        folder.mkdirs();
        // Numbering starts at 1, so images = 2 writes bg_1.png and bg_2.png.
        for (int n = 1; n <= images; n++) {
            // A 160×120 landscape image: cropping it square gives 120×120, the shorter side, which
            // the crop test checks.
            writePng(new File(folder, "bg_" + n + ".png"), 160, 120);
        }
    }

    private static void writePng(File file, int width, int height) throws IOException {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts the user sees under a view. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown() needs the view and every ancestor to be visible, so hidden labels add nothing.
        // An EditText is a TextView, so typed text is collected too.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so the list follows on-screen order within each group.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The Downloads shadow makes the app's progress query see each request's status, and -1 for a
     * size not yet known.
     */
    @Test
    @Config(shadows = DeviceHost.Downloads.class)
    public void onlineCategoryDownloadedShowsAsChipWithItsImages() throws IOException {
        CreatePostActivity createPost = open();
        assertTrue("nothing downloaded yet", createPost.emptyLayout.isShown());

        // Opening the sheet makes it the latest dialog. Its adapter and online rows load
        // asynchronously, hence the two waits.
        createPost.editLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        StartHost.idleUntil(() -> createPost.postAdapter != null);
        RecyclerView online = sheet.findViewById(R.id.rv_camera);
        StartHost.idleUntil(() -> online.getChildCount() > 0);
        // The names of rows 0 and 4 are read before any download, for the chip and list checks
        // later.
        String name = ((BgItem) createPost.postAdapter.items.get(0)).getName();
        String other = ((BgItem) createPost.postAdapter.items.get(4)).getName();
        // a download the user cancels in the system's list ends its progress dialog too
        online.getChildAt(0).findViewById(R.id.bg_row_download).performClick();
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // Waits until the row click has queued exactly one request before cancelling it.
        StartHost.idleUntil(() -> shadowOf(downloads).getRequestCount() == 1);
        assertTrue(createPost.postAdapter.progressDialog.isShowing());
        // Removes ids upward from 0 until the shadow holds no request, because the test does not
        // read the queued request's id.
        for (long id = 0; shadowOf(downloads).getRequestCount() > 0; id++) {
            downloads.remove(id);
        }
        StartHost.idleUntil(() -> !createPost.postAdapter.progressDialog.isShowing());
        // A cancelled download leaves no category, so the empty layout stays.
        assertTrue(createPost.emptyLayout.isShown());
        // Rows 0 and 4 are downloaded one after the other. On the second pass completeDownloads
        // skips the first request, which is already marked successful, and fetches only the new
        // one.
        for (int row : new int[] {0, 4}) {
            online.getChildAt(row).findViewById(R.id.bg_row_download).performClick();
            DeviceHost.completeDownloads(app);
            StartHost.idleUntil(() -> createPost.previewList.isShown());
            StartHost.idleUntil(() -> !createPost.postAdapter.progressDialog.isShowing());
        }

        assertTrue(shownTexts(createPost.previewList).containsAll(List.of(name, other)));
        // Four thumbnails match the four image files unpacked for the category, checked next.
        assertEquals(4, createPost.thumbnailGrid.getAdapter().getItemCount());
        assertEquals("its images unpacked", 4, new File(app.getFilesDir(), "Background/" + name).list().length);
        assertFalse("the row now shows it downloaded", online.getChildAt(0).findViewById(R.id.bg_row_download).isShown());

        // the open sheet's downloaded tab lists both; a delete there leaves the other, the last its empty text
        sheet.findViewById(R.id.tab_gallery).performClick();
        RecyclerView downloadedList = sheet.findViewById(R.id.rv_gallery);
        StartHost.idleUntil(() -> downloadedList.getChildCount() > 1);
        assertTrue(shownTexts(downloadedList).containsAll(List.of(name, other)));
        // Each pass deletes the top row. Row 0 is `name`, so the first pass leaves `other`, and
        // the null pass expects nothing left.
        for (String left : new String[] {other, null}) {
            downloadedList.getChildAt(0).findViewById(R.id.img_cancel).performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartHost.idleUntil(() -> !confirm.isShowing());
            // With nothing expected to remain, only the dialog closing is awaited.
            StartHost.idleUntil(() -> left == null || downloadedList.getChildCount() > 0);
            assertEquals(left == null ? List.of() : List.of(left), shownTexts(downloadedList));
            // The screen's chips must drop the category together with the sheet's list.
            assertEquals(left == null ? List.of() : List.of(left), shownTexts(createPost.previewList));
        }
        assertFalse(new File(app.getFilesDir(), "Background/" + name).exists());
        assertTrue(sheet.findViewById(R.id.tv_gallery_empty).isShown());
        assertTrue("its chip is gone", createPost.emptyLayout.isShown());
    }

    @Test
    public void deleteAsksThenRemovesTheCategory() throws IOException {
        // Written before open() so that the activity lists it at start.
        downloaded("Red Circles", 2);
        CreatePostActivity createPost = open();
        createPost.galleryLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tab_gallery).performClick();
        RecyclerView downloadedList = sheet.findViewById(R.id.rv_gallery);
        StartHost.idleUntil(() -> downloadedList.getChildCount() > 0);
        assertTrue(shownTexts(downloadedList).contains("Red Circles"));

        downloadedList.getChildAt(0).findViewById(R.id.img_cancel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The folder still exists while the confirmation shows: nothing is deleted before the user
        // agrees.
        assertTrue("asked first", new File(app.getFilesDir(), "Background/Red Circles").exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartHost.idleUntil(() -> !confirm.isShowing());

        assertFalse(new File(app.getFilesDir(), "Background/Red Circles").exists());
        assertTrue(sheet.findViewById(R.id.tv_gallery_empty).isShown());
        assertTrue("no chips left on the screen", createPost.emptyLayout.isShown());
    }

    @Test
    public void searchByCaptionShowsTheEmptyTextOnlyWhenNothingMatches() throws IOException {
        downloaded("Red Circles", 1);
        downloaded("Blue Squares", 1);
        CreatePostActivity createPost = open();
        String title = createPost.getString(R.string.create_title);
        String noMatch = createPost.getString(R.string.create_no_match);

        // The search action is fired as the keyboard's search key would fire it. "stars" matches
        // neither category.
        createPost.captionInput.setText("stars");
        createPost.captionInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> shown = shownTexts(createPost.getWindow().getDecorView());
        assertTrue(shown.contains(noMatch));
        // The screen title stays visible beside the no-match text.
        assertTrue(shown.contains(title));
        assertFalse(createPost.thumbnailGrid.isShown());

        // The lowercase "squares" still finds "Blue Squares", so the match ignores case.
        createPost.captionInput.setText("squares");
        createPost.captionInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shown = shownTexts(createPost.getWindow().getDecorView());
        assertFalse(shown.contains(noMatch));
        assertTrue(shown.contains(title));
        assertTrue(createPost.thumbnailGrid.isShown());
        // Only the matching category remains in the preview list.
        assertEquals(1, createPost.previewAdapter.getItemCount());
    }

    /** The crop screen the app started, run, and its answer handed back; then the interstitial, then the editor. */
    private Bitmap cropAndOpenTheEditor(CreatePostActivity createPost) {
        ShadowActivity screen = shadowOf(createPost);
        // The crop screen is started asynchronously, so the test waits until a start is recorded.
        StartHost.idleUntil(() -> screen.peekNextStartedActivityForResult() != null);
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The uCrop screen runs for real on the app's intent. Its result code and data are passed
        // back as the app would receive them.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        screen.receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        // After the crop result another start follows, which must be the editor.
        StartHost.idleUntil(() -> screen.peekNextStartedActivityForResult() != null);
        Intent next = screen.getNextStartedActivityForResult().intent;
        assertEquals(EditPostActivity.class.getName(), next.getComponent().getClassName());
        EditPostActivity editor = Robolectric.buildActivity(EditPostActivity.class, next).setup().get();
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        // The editor's image view holds the cropped bitmap, whose size the test checks.
        return ((BitmapDrawable) photo.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void pickedPhotoOrBackgroundIsCroppedSquareIntoTheEditor() throws IOException {
        // A 300×200 photo: the square crop should keep the 200 px side.
        File photo = new File(app.getCacheDir(), "holiday.png");
        writePng(photo, 300, 200);
        CreatePostActivity createPost = open();
        createPost.albumLayout.performClick();
        // The album tap starts a picker for result, answered here with the file's Uri as the
        // chosen image.
        Intent pick = shadowOf(createPost).getNextStartedActivityForResult().intent;
        shadowOf(createPost).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Bitmap edited = cropAndOpenTheEditor(createPost);
        assertEquals(200, edited.getWidth());
        assertEquals(200, edited.getHeight());

        downloaded("Red Circles", 1);
        // A new activity is opened because the first one started before this background existed.
        CreatePostActivity withBackground = open();
        StartHost.idleUntil(() -> withBackground.thumbnailGrid.getChildCount() > 0);
        withBackground.thumbnailGrid.getChildAt(0).performClick();
        edited = cropAndOpenTheEditor(withBackground);
        // The 160×120 background crops to its 120 px side.
        assertEquals(120, edited.getWidth());
        assertEquals(120, edited.getHeight());
    }
}
