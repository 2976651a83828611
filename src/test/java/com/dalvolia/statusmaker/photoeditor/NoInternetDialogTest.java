/*
 * Checks the offline dialog on SplashActivity by setting the connectivity shadow's active network
 * to a Wi-Fi entry that is disconnected or connected. Done is tapped once while offline, where the
 * dialog must stay and a toast appears, and once after connecting, where it closes. The test also
 * checks FLAG_SECURE on the window, and that the CONNECTIVITY_ACTION receiver is registered while
 * the screen is resumed and gone after pause.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Every screen: offline, a dialog that only Done with the connection back closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class NoInternetDialogTest {

    @Before
    public void setUp() throws Exception {
        StartHost.start();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    private static void connected(boolean connected) {
        // Each call replaces the active network entry. The detailed state and the state are both
        // derived from the one flag, type Wi-Fi with subtype 0, and marked available.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void offlineStartShowsTheDialogUntilDoneFindsTheConnection() {
        connected(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        // FLAG_SECURE is one bit of the flags field, so it is tested with a mask.
        assertTrue((splash.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dlgBtnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("still offline: the dialog stays", dialog.isShowing());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        connected(true);
        dialog.findViewById(R.id.dlgBtnDone).performClick();
        // No idle after this click: the dialog must already be dismissed when the click returns.
        assertFalse(dialog.isShowing());

        // The screen's connectivity receiver is registered while it is in front, and only then.
        assertTrue(shadowOf(splash.get().getApplication()).hasReceiverForIntent(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        // Pausing must unregister the receiver.
        splash.pause();
        assertFalse(shadowOf(splash.get().getApplication()).hasReceiverForIntent(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }
}
