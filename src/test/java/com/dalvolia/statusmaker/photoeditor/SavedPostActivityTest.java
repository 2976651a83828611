/*
 * Follows a saved post from SavedPostActivity through the export screens to the Pictures/Status
 * Posts folder, DownloadedActivity, the creations list and a share chooser. Robolectric only
 * records the screens an app starts, so each test builds the next activity itself from the intent
 * read through StartHost.nextStarted. For a free user the route depends on
 * AppConstants.attemptCount: with saves left, saving goes to WatchVideoToExportActivity; with none
 * left, sharing goes to WatchVideoToExport2Activity. After premium is bought on the upgrade
 * screen, saving goes straight to DownloadedActivity, and a deletion there comes back as a result
 * that shrinks the creations list.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import adapter.TemplateViewHolder;

import app.crashlytics.ExportTask;
import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Creation;
import com.razorpay.Checkout;

import config.AdConfig;

import java.io.File;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * The saved post through the export gates to the gallery, the downloaded screen
 * and "my creations", for a free user and an ad-free one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SavedPostActivityTest {
    /**
     * The public gallery folder; saved files are asserted to sit directly inside it.
     */
    private File gallery;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Status Posts");
        // Called in setUp so attemptCount and attemptLimit hold the server's values before a test
        // reads them.
        StartHost.syncUser();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    /** The editor's saved image, as it hands it to the saved-post screen. */
    private static Intent savedPost() {
        // A solid-colour 320×320 PNG; the nanoTime in the name keeps two calls in one run from
        // sharing a file.
        Bitmap image = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(40, 110, 190));
        File file = ExportTask.tempFile(RuntimeEnvironment.getApplication(), "design-" + System.nanoTime() + ".png");
        assertTrue(ExportTask.writePng(image, file));
        return new Intent(RuntimeEnvironment.getApplication(), SavedPostActivity.class).putExtra("withOutFrame", file.getPath());
    }

    /** Waits for the next screen the app starts; null expected: a chooser. */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = StartHost.nextStarted(from);
        // With a class, the component's class name is compared. With null, only ACTION_CHOOSER is
        // checked, through the action, because the chooser has no component of this app.
        assertEquals(expected == null ? Intent.ACTION_CHOOSER : expected.getName(),
                expected == null ? next.getAction() : next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void freeSaveGoesThroughGateOneToTheServerTheGalleryAndTheCreations() {
        int freeSaves = AppConstants.attemptCount;
        // The route to the first gate needs at least one free save. The progress text reads
        // count/limit, for example 3 saves left with a limit of 5 shows 3/5.
        assertTrue(freeSaves > 0);
        SavedPostActivity saved = start(SavedPostActivity.class, savedPost());
        saved.saveButton.performClick();

        Intent gate = next(saved, WatchVideoToExportActivity.class);
        WatchVideoToExportActivity gateOne = start(WatchVideoToExportActivity.class, gate);
        assertEquals(freeSaves + "/" + AppConstants.attemptLimit, gateOne.progressText.getText().toString());
        // The second option exports directly, starting DownloadedActivity with the final path.
        gateOne.secondOptionLayout.performClick();

        Intent downloaded = next(gateOne, DownloadedActivity.class);
        File saveFile = new File(downloaded.getStringExtra("finalImagePath"));
        assertEquals(gallery, saveFile.getParentFile());
        // The gallery file has the same byte length as the framed image handed to the gate.
        assertEquals(new File(gate.getStringExtra("withFramePath")).length(), saveFile.length());

        // The server counted the export: the next start finds one free save less.
        StartHost.syncUser();
        assertEquals(freeSaves - 1, AppConstants.attemptCount);

        CreationActivity creations = start(CreationActivity.class, new Intent());
        // The first item in the creations list is the file just saved.
        assertEquals(saveFile.getPath(), ((Creation) creations.creationAdapter.items.get(0)).getFilePath());
    }

    @Test
    public void shareWithNoFreeSavesLeftGoesThroughGateTwoAsAnImageThroughTheFileProvider() throws Exception {
        // Zero saves left sends sharing to the second gate.
        AppConstants.attemptCount = 0;
        SavedPostActivity saved = start(SavedPostActivity.class, savedPost());
        saved.shareButton.performClick();

        WatchVideoToExport2Activity gateTwo = start(WatchVideoToExport2Activity.class, next(saved, WatchVideoToExport2Activity.class));
        gateTwo.secondOptionLayout.performClick();

        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = next(gateTwo, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The read grant lets the receiving app open the content URI given by the file provider.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalvolia.statusmaker.photoeditor.provider", image.getAuthority());
        // The receiving app reads the gallery copy of the framed post through it.
        File framed = new File(gateTwo.framePath);
        File copy = new File(gallery, framed.getName());
        assertTrue(copy.exists());
        // Reading through the content resolver must yield as many bytes as the framed file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(image)) {
            assertEquals(framed.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void feedSaveWithFreeSavesLeftGoesToGateOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent().putExtra("TemplateId", "0").putExtra("PostType", "0"));
        // The first row must bind as a template card before its save button exists.
        StartHost.idleUntil(() -> dashboard.postList.findViewHolderForAdapterPosition(0) instanceof TemplateViewHolder);
        ((TemplateViewHolder) dashboard.postList.findViewHolderForAdapterPosition(0)).saveButton.performClick();

        Intent gate = next(dashboard, WatchVideoToExportActivity.class);
        // The framed file must be non-empty, and isShare must be present and false; the default of
        // true makes a missing extra fail.
        assertTrue(new File(gate.getStringExtra("withFramePath")).length() > 0);
        assertFalse(gate.getBooleanExtra("isShare", true));
    }

    @Test
    public void adFreeSaveLandsInTheGallery() {
        // The user buys premium on the dashboard's upgrade screen; the test pays the checkout.
        Checkout.standInPayNext("pay_test");
        UpgradeNowFromDashboardActivity upgrade = start(UpgradeNowFromDashboardActivity.class, new Intent());
        // The plans must be loaded before plan 1 is tapped; isPremium turning true marks a
        // completed purchase.
        StartHost.idleUntil(() -> MyApp.instance.packages.size() > 0);
        upgrade.plan1Container.performClick();
        StartHost.idleUntil(AdConfig::isPremium);

        SavedPostActivity saved = start(SavedPostActivity.class, savedPost());
        saved.saveButton.performClick();

        // For a premium user, saving skips both gates.
        Intent downloaded = next(saved, DownloadedActivity.class);
        File saveFile = new File(downloaded.getStringExtra("finalImagePath"));
        assertEquals(gallery, saveFile.getParentFile());
        assertTrue(saveFile.length() > 0);
        // The saved file must be handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saveFile.getAbsolutePath()));

        // A fresh save asks for an in-app review.
        start(DownloadedActivity.class, downloaded);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening DownloadedActivity with a fresh save must show the review dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void creationDeletedOnTheDownloadedScreenIsGoneFromTheListAndTheLastLeavesTheEmptyText() throws Exception {
        // Both files are written and scanned so the creations list finds them. Their order is not
        // fixed, so the position of the one to delete is looked up.
        gallery.mkdirs();
        File kept = new File(gallery, "kept-" + System.nanoTime() + ".png");
        File deleted = new File(gallery, "deleted-" + System.nanoTime() + ".png");
        for (File file : new File[]{kept, deleted}) {
            assertTrue(ExportTask.writePng(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), file));
            android.media.MediaScannerConnection.scanFile(RuntimeEnvironment.getApplication(), new String[]{file.getAbsolutePath()}, null, null);
        }
        CreationActivity creations = start(CreationActivity.class, new Intent());
        assertEquals(2, creations.creationAdapter.getItemCount());
        int position = ((Creation) creations.creationAdapter.items.get(0)).getFilePath().equals(deleted.getPath()) ? 0 : 1;
        creations.creationList.findViewHolderForAdapterPosition(position).itemView.performClick();

        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        StartHost.idleUntil(() -> (opened[0] = shadowOf(creations).getNextStartedActivityForResult()) != null);
        // The list opens DownloadedActivity for a result with request code 140. Robolectric does
        // not deliver results, so the test forwards it itself below.
        assertEquals(140, opened[0].requestCode);
        DownloadedActivity downloaded = start(DownloadedActivity.class, opened[0].intent);
        downloaded.findViewById(R.id.downloadedDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(downloaded.isFinishing());
        // Confirming the delete removes the file and finishes the screen; its result, forwarded,
        // drops the row from the adapter.
        assertFalse(deleted.exists());
        shadowOf(creations).receiveResult(opened[0].intent, shadowOf(downloaded).getResultCode(), shadowOf(downloaded).getResultIntent());
        assertEquals(1, creations.creationAdapter.getItemCount());
        assertEquals(kept.getPath(), ((Creation) creations.creationAdapter.items.get(0)).getFilePath());

        // the last one deleted: the empty text
        creations.creationList.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartHost.idleUntil(() -> (opened[0] = shadowOf(creations).getNextStartedActivityForResult()) != null);
        DownloadedActivity last = start(DownloadedActivity.class, opened[0].intent);
        last.findViewById(R.id.downloadedDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(creations).receiveResult(opened[0].intent, shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        assertTrue(creations.emptyText.isShown());
        assertFalse(creations.creationList.isShown());
    }
}
