/*
 * Drives AdHelper's interstitial gate under Robolectric: setUp stores ad settings for a free AdMob
 * user and resets AdHelper's static interstitial state, then each test preloads, shows the ad with
 * a counting action and idles the main looper so queued callbacks run. One test expects the action
 * to wait for the ad, then run once with adCallback cleared; the other makes StandInAds fail the
 * load and still expects exactly one run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The interstitial a screen shows before an action: the action runs once, ad or no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AdHelperTest {
    private Activity screen;
    private int actionRuns;

    @Before
    public void setUp() {
        // A free user, with ads on and an AdMob interstitial unit, as the user-data reply stores them.
        ((SharedPreferences.Editor) DispatchHolder.getInstance().editor).putInt("ad", 1).commit();
        DispatchHolder.getInstance().putString("adPlace", "admob");
        DispatchHolder.getInstance().putString("amInterstitial", "interstitial-unit");
        DispatchHolder.getInstance().putBoolean("isPremium", false);
        // The statics outlive a single test, so an ad loaded or a load in flight from one test
        // would otherwise change the next.
        AdHelper.interstitialAd = null;
        AdHelper.isInterstitialLoading = false;
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the failure so later tests load normally.
        StandInAds.setLoadError(null);
    }

    @Test
    public void actionRunsOnceAfterTheInterstitial() {
        AdHelper.preloadInterstitial(screen);
        shadowOf(Looper.getMainLooper()).idle();

        AdHelper.showInterstitial(screen, () -> actionRuns++);
        // Checked before idling, while anything AdHelper posted to the main looper is still
        // queued.
        assertEquals("the action waits for the ad", 0, actionRuns);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, actionRuns);
        assertNull(AdHelper.adCallback);
    }

    @Test
    public void actionRunsOnceWhenTheAdFailsToLoad() {
        // The load fails, so showInterstitial has no ad and must still run the action.
        StandInAds.setLoadError(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        AdHelper.preloadInterstitial(screen);
        shadowOf(Looper.getMainLooper()).idle();

        AdHelper.showInterstitial(screen, () -> actionRuns++);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, actionRuns);
    }
}
