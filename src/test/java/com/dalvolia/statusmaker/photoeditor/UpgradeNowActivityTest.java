/*
 * Checks the upgrade screen as reached from WatchVideoToExportActivity with a framed PNG.
 * StartHost has run the user sync first, so the server's user and payment provider are stored.
 * upgradeFromTheGate opens the gate, follows its first option to UpgradeNowActivity, and waits
 * until MyApp's packages are filled so the plan prices are shown. One test buys through both
 * payment providers with no payment made, and checks that nothing is granted or saved. The other
 * queues a payment id through Checkout, then checks premium, the copy in the gallery and the
 * hand-off to DownloadedActivity.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import app.crashlytics.ExportTask;
import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity;
import com.razorpay.Checkout;

import config.AdConfig;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The upgrade screen opened from an export gate with the framed post: plans, purchases, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class UpgradeNowActivityTest {
    /**
     * A PNG per test, named with nanoTime so tests in the same sandbox never share a file.
     */
    private File framed;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        // These screens need the stored user, so the splash's sync runs first.
        StartHost.syncUser();
        framed = ExportTask.tempFile(RuntimeEnvironment.getApplication(), "framed-" + System.nanoTime() + ".png");
        // writePng reports success as a boolean; a blank 240 x 240 bitmap is enough, since only
        // the file's name and length are compared later.
        assertTrue(ExportTask.writePng(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888), framed));
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    /** The upgrade screen as the gate opens it, its plans loaded from the store. */
    private UpgradeNowActivity upgradeFromTheGate() {
        // The gate reads the post id and the framed file's path from these extras.
        Intent gate = new Intent().putExtra("postID", 0).putExtra("withFramePath", framed.getPath());
        WatchVideoToExportActivity gateOne = Robolectric.buildActivity(WatchVideoToExportActivity.class, gate).setup().get();
        gateOne.firstOptionLayout.performClick();
        Intent upgrade = StartHost.nextStarted(gateOne);
        assertEquals(UpgradeNowActivity.class.getName(), upgrade.getComponent().getClassName());
        UpgradeNowActivity screen = Robolectric.buildActivity(UpgradeNowActivity.class, upgrade).setup().get();
        // Plans arrive from the store asynchronously; the price is checked only once the packages
        // are in.
        StartHost.idleUntil(() -> MyApp.instance.packages.size() > 0);
        assertEquals("\u20b9149.00", screen.plan1Price.getText().toString());
        return screen;
    }

    private static void waitForToast(String text) {
        StartHost.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void freeUsersPurchasesThroughEitherGatewayEndUnpaidAndRestoreFindsNothing() {
        // The provider stored by the sync decides which gateway a plan click uses.
        assertEquals("razorpay", AppConstants.paymentProvider);
        UpgradeNowActivity razorpay = upgradeFromTheGate();
        razorpay.plan1Layout.performClick();
        // With no payment queued, the Razorpay path ends in this error toast.
        waitForToast("Something went wrong ! Try again");
        assertFalse(AdConfig.isPremium());

        // The same screen when the server announces the other gateway.
        AppConstants.paymentProvider = "revenuecat";
        // The screen is built again after the provider change.
        UpgradeNowActivity revenueCat = upgradeFromTheGate();
        revenueCat.plan2Layout.performClick();
        waitForToast("Purchase was cancelled.");
        revenueCat.revenueCatLayout.performClick();
        // revenueCatLayout starts a restore, which finds no purchase for this user.
        waitForToast("Purchase history is empty or not found.");

        assertFalse(AdConfig.isPremium());
        assertNull(shadowOf(revenueCat.getApplication()).getNextStartedActivity());
        // No screen started and no copy in Pictures/Status Posts: a failed purchase saves nothing.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Status Posts/" + framed.getName()).exists());
    }

    @Test
    public void razorpayPaymentMadeSavesPremiumAndTheFileToTheGallery() {
        UpgradeNowActivity upgrade = upgradeFromTheGate();
        // Queues a payment id so the next Razorpay checkout succeeds.
        Checkout.standInPayNext("pay_test");
        upgrade.plan1Layout.performClick();

        // A successful payment leads straight to DownloadedActivity.
        Intent downloaded = StartHost.nextStarted(upgrade);
        assertEquals(DownloadedActivity.class.getName(), downloaded.getComponent().getClassName());
        assertTrue(AdConfig.isPremium());
        File saved = new File(downloaded.getStringExtra("finalImagePath"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Status Posts/" + framed.getName()), saved);
        // The saved file keeps the framed file's name under Pictures/Status Posts and its byte
        // length.
        assertEquals(framed.length(), saved.length());
        assertTrue(upgrade.isFinishing());
    }
}
