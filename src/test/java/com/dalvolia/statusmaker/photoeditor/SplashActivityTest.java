/*
 * Runs the app's start from SplashActivity against the local server that StartHost starts. There
 * are two cases: a first run with no language stored, and a later run with isSetLanguage set
 * beforehand. The tests follow the chain of screens by building each next activity from the intent
 * the previous one recorded, so extras and stored state carry over as on a device. Along the way
 * they check what the user sync saved into AdConfig, AppConstants and the preferences, that the
 * chosen language reaches later screens, and that MyApp's app-open ad is replaced after it is
 * shown.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start: splash, consent, the user sync against the server stand-in, the splash ad, then the first screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SplashActivityTest {
    /**
     * Set inside the wait's lambda, which can't assign a local.
     */
    private Intent next;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    /** Starts the screen and waits until it starts the next one. */
    private Intent startAndFollow(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup has already run create, start and resume, so the splash's work is under way before
        // the wait begins.
        return follow(activity);
    }

    private Intent follow(Activity activity) {
        next = null;
        // Each looper step may deliver a server reply; the first recorded start ends the wait and
        // is consumed.
        StartHost.idleUntil(() -> (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        return next;
    }

    @Test
    public void firstRunGoesThroughLanguageAndIntroToTheDashboard() {
        Intent language = startAndFollow(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen is told it came from the splash, so it leads on to the intro.
        assertTrue(language.getBooleanExtra("isFromSplash", false));

        // What the user sync stored from the server's reply.
        SharedPreferences prefs = (SharedPreferences) DispatchHolder.getInstance().preferences;
        // A positive numeric id shows the server assigned a user; parseInt throws on anything that
        // isn't a number.
        assertTrue(Integer.parseInt(AdConfig.getUserId()) > 0);
        assertTrue(AdConfig.getDeviceId().length() > 0);
        assertTrue(AdConfig.getConfigValue().startsWith("local-fcm-"));
        assertEquals("local-admob-interstitial", prefs.getString("amInterstitial", ""));
        // The privacy link is relative to BASE_URL, the local server's address.
        assertEquals(AppConstants.BASE_URL + "legal/privacy", AppConstants.privacyPolicyUrl);
        // UpgradeNowActivityTest relies on this provider being the one stored after the sync.
        assertEquals("razorpay", AppConstants.paymentProvider);

        LanguageActivity languageScreen = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        languageScreen.hindiLayout.performClick();
        languageScreen.doneButton.performClick();
        Intent intro = follow(languageScreen);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // Choosing Hindi stores "hi" before the intro starts.
        assertEquals("hi", AdConfig.getLanguage());

        IntroActivity introScreen = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        assertEquals("the chosen language, applied at attach", "hi",
                introScreen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Three clicks: two page through to the last slide, and the third leaves for the
        // dashboard.
        introScreen.nextButton.performClick();
        introScreen.nextButton.performClick();
        introScreen.nextButton.performClick();
        Intent dashboard = follow(introScreen);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());

        // The dashboard shows the server's posts.
        DashboardActivity dashboardScreen = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        // Either list being shown means the posts reply has been handled.
        StartHost.idleUntil(() -> dashboardScreen.postList.isShown() || dashboardScreen.secondaryList.isShown());
        assertTrue(dashboardScreen.postList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void laterRunGoesStraightToTheDashboardAndShowsTheAppOpenAdOnReturn() {
        // Set before the splash is built; a stored language marks a later run.
        DispatchHolder.getInstance().putBoolean("isSetLanguage", true);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent dashboard = follow(splash.get());

        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("0", dashboard.getStringExtra("TemplateId"));

        // The dashboard loads the app-open ad; it shows when the user comes back to the app.
        ActivityController<DashboardActivity> dashboardScreen = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        // The splash is paused and stopped, as it would be behind the dashboard.
        splash.pause().stop();
        // appOpenAdManager is checked for null first, because it can be null before MyApp sets it.
        StartHost.idleUntil(() -> MyApp.instance.appOpenAdManager != null && MyApp.instance.appOpenAdManager.isAdAvailable());
        // Kept so it can be compared by identity after the ad is shown.
        AppOpenAd loaded = MyApp.instance.appOpenAdManager.ad;
        dashboardScreen.pause().stop();
        // Stopping and then starting the dashboard is the return to the app that shows the ad.
        dashboardScreen.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame("shown, dismissed and the next one loaded", loaded, MyApp.instance.appOpenAdManager.ad);
    }
}
