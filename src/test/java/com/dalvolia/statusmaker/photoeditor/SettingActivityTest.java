/*
 * Drives the settings screen and the screens reached from it. Each test starts from a fresh
 * StartHost with the language already marked as chosen and the media and notification permissions
 * granted. follow ties the steps together: it waits for the next recorded activity start, checks
 * its class, then builds that activity from the recorded intent, so each step uses the real
 * extras. openSettings uses it to walk from the splash through the dashboard and edit profile to
 * settings, in that order. The tests check what the user sees: input errors, toasts, texts,
 * finishing, and the file the local server wrote.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.FeedbackActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and the small screens: feedback, language, privacy options, intro. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SettingActivityTest {
    /**
     * A field rather than a local so the lambda in follow can assign it.
     */
    private Intent next;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        // With isSetLanguage set, the splash skips the language and intro screens.
        DispatchHolder.getInstance().putBoolean("isSetLanguage", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // Only the privacy test sets this property; clearing it means later tests see no consent.
        System.clearProperty("ump.consent.status");
        StartHost.stop();
    }

    /** Waits until the screen starts the next one, which must be of this class, and starts it. */
    private <T extends Activity> T follow(Activity activity, Class<T> screen) {
        // Reset so an intent from an earlier call can't end the wait.
        next = null;
        // getNextStartedActivity removes what it returns, so each call consumes one recorded
        // start.
        StartHost.idleUntil(() -> (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        // Fails at once when the click led to a different screen than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A later run: the splash's user sync, the dashboard, its edit-profile entry, then the profile screen's settings. */
    private SettingActivity openSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        DashboardActivity dashboard = follow(splash, DashboardActivity.class);
        // The test relies on this view opening EditProfileActivity; follow checks it.
        dashboard.shareLayout.performClick();
        EditProfileActivity profile = follow(dashboard, EditProfileActivity.class);
        profile.findViewById(R.id.editProfileSettings).performClick();
        return follow(profile, SettingActivity.class);
    }

    @Test
    public void feedbackIsSentAndStoredByTheServerAndEmptyFeedbackIsRefused() throws Exception {
        SettingActivity settings = openSettings();
        // The test relies on this entry opening FeedbackActivity, as follow checks.
        settings.notificationsLayout.performClick();
        FeedbackActivity feedback = follow(settings, FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.feedbackSubmit);

        // Whitespace alone is refused, so the text is trimmed before the empty check.
        feedback.feedbackInput.setText("   ");
        submit.performClick();
        assertEquals("Feedback text is required", feedback.feedbackInput.getError().toString());
        // A refused submit leaves the screen open.
        assertFalse(feedback.isFinishing());

        feedback.feedbackInput.setText("Please add more Holi posts");
        submit.performClick();
        // Finishing signals that the server replied; the toast and the stored file are checked
        // afterwards.
        StartHost.idleUntil(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The server writes what it received into feedback.json in its data folder; the quotes
        // show the message arrived as a JSON string.
        assertTrue(Files.readString(new File(StartHost.data, "feedback.json").toPath()).contains("\"Please add more Holi posts\""));
    }

    @Test
    public void hindiChosenFromSettingsShowsHindiTextsOnTheDashboard() {
        SettingActivity settings = openSettings();
        // English is shown before any change, with only isSetLanguage stored.
        assertEquals("English", settings.languageText.getText().toString());
        settings.shareLayout.performClick();
        LanguageActivity language = follow(settings, LanguageActivity.class);
        // Opened from settings, done leads back to the dashboard, not on to the intro as in the
        // splash flow.
        assertFalse("opened from the settings", language.isFirstLaunch);

        language.hindiLayout.performClick();
        language.doneButton.performClick();
        DashboardActivity dashboard = follow(language, DashboardActivity.class);
        assertTrue("the settings close behind the new dashboard", settings.isFinishing());
        // The dashboard is built after the change, so its tab labels come from the Hindi
        // resources.
        assertEquals("दैनिक", dashboard.dailyTabLabel.getText().toString());
        assertEquals("त्योहार", dashboard.festivalTabLabel.getText().toString());
    }

    @Test
    public void privacyOptionsFormOpensFromSettingsOnceConsentWasGivenAndReturns() {
        SettingActivity settings = openSettings();
        assertEquals("no consent asked, no privacy options", View.GONE, settings.premiumBadge.getVisibility());

        // The first settings screen read the consent status when it was built, so a new one is
        // built after setting it.
        System.setProperty("ump.consent.status", "3");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.premiumBadge.getVisibility());
        settings.premiumBadge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals("Privacy options", shadowOf(form).getTitle().toString());

        // Confirming closes the form and leaves settings open, so the user is back on the same
        // screen.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void introsLastSlideLeadsToTheDashboard() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Before the last slide, the button reads intro_next.
        assertEquals(intro.getString(R.string.intro_next), intro.nextButton.getText().toString());
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two clicks move from slide 0 to slide 2, the last one, where the label switches to
        // intro_start.
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(intro.getString(R.string.intro_start), intro.nextButton.getText().toString());
        // Paging only changes slides, so no activity start was recorded.
        assertNull("paging starts nothing", shadowOf(intro.getApplication()).getNextStartedActivity());

        intro.nextButton.performClick();
        // The third click, on the last slide, opens the dashboard; follow fails if anything else
        // opens.
        follow(intro, DashboardActivity.class);
    }
}
