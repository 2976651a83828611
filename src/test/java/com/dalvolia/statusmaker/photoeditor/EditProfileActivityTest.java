/*
 * Runs the profile flow end to end under Robolectric. setUp builds SplashActivity, follows the
 * intent it starts into DashboardActivity, and waits until the post list shows a card with a name
 * field. Each test opens EditProfileActivity from the dashboard's shareLayout, fills the business
 * or the personal form, and picks a photo through the picker and a real UCropActivity. After
 * saving, it checks the JSON records read from StartHost.data and the texts and images on the
 * dashboard's first card. The dashboard is paused while the edit screen is in front and resumed
 * once that screen finishes.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import config.AdConfig;

import app.business.BusinessProfileFragment;
import app.business.ProfileSetupFragment;
import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The profiles: saved from the dashboard's edit-profile entry, on the server, then on the dashboard's cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class EditProfileActivityTest {
    /**
     * The picked image is filled with this colour. showsPicked compares a centre pixel against it,
     * so a view holding this colour shows the picked photo.
     */
    private static final int PICKED = Color.RED;
    private ActivityController<DashboardActivity> dashboard;
    /**
     * A field rather than a local, so the lambda in follow can assign it.
     */
    private Intent next;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        // The language flag and both permissions are set before the splash is built, so the start
        // runs as on a later launch, as the comment below describes.
        DispatchHolder.getInstance().putBoolean("isSetLanguage", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // A later run: the splash's user sync, then the dashboard with the server's posts.
        Intent start = follow(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        dashboard = Robolectric.buildActivity(DashboardActivity.class, start).setup();
        // The test waits for both conditions: the list is visible, and a card is bound with
        // txt_name, which the first test reads for its default value.
        StartHost.idleUntil(() -> dashboard.get().postList.isShown() && dashboard.get().postList.findViewById(R.id.txt_name) != null);
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    private Intent follow(Activity activity) {
        // Cleared first so an intent left from an earlier call cannot end this wait.
        next = null;
        StartHost.idleUntil(() -> (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        return next;
    }

    /** The dashboard's edit-profile entry, past its interstitial. */
    private EditProfileActivity openEditProfile() {
        // The start is read through follow rather than once, because the edit screen opens only
        // after the interstitial. The dashboard is then paused as it would be behind the new
        // screen, and saveAndReturn resumes it.
        dashboard.get().shareLayout.performClick();
        Intent intent = follow(dashboard.get());
        assertEquals(EditProfileActivity.class.getName(), intent.getComponent().getClassName());
        dashboard.pause();
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Saves, waits for the server's answer (the screen closes), and goes back to the dashboard. */
    private void saveAndReturn(EditProfileActivity screen, View save) {
        save.performClick();
        // The screen finishing is taken as the sign that the save completed; resuming the
        // dashboard then lets the cardText waits see the new values.
        StartHost.idleUntil(screen::isFinishing);
        dashboard.resume();
    }

    /** Picks the image in the system photo picker; the square crop hands it back to the form. */
    private static void pickPhoto(EditProfileActivity screen, View photoButton, int width, int height) throws IOException {
        // Writes a solid PICKED PNG of the given size. Tests use 120×80, 60×60 and 90×90, so a
        // non-square image also goes through the square crop.
        File image = new File(screen.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICKED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(screen);
        photoButton.performClick();
        // The button must start the picker for a result; the file URI is sent back as its data.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen then starts the crop for a result. UCropActivity runs for real, and its own
        // result code and intent are forwarded back.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        ShadowActivity cropped = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
        shadow.receiveResult(crop, cropped.getResultCode(), cropped.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the recorded starts keeps these two intents from being taken by a later follow.
        shadowOf(screen.getApplication()).clearNextStartedActivities();
    }

    /** True when the view shows the picked photo (its colour), as Glide loaded it. */
    private static boolean showsPicked(ImageView view) {
        Drawable shown = view.getDrawable();
        // Only RoundedDrawable and BitmapDrawable are unwrapped to a bitmap; any other drawable,
        // or none, gives false. The centre pixel must equal PICKED exactly.
        Bitmap bitmap = shown instanceof RoundedDrawable ? ((RoundedDrawable) shown).getSourceBitmap()
                : shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
        return bitmap != null && bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == PICKED;
    }

    /** The texts under this id on the dashboard's first card, once they read as expected. */
    private String cardText(int id, String expected) {
        // The condition re-reads the view under this id on every check, so a card that is bound
        // later or rebound is still found.
        StartHost.idleUntil(() -> expected.equals(((TextView) dashboard.get().postList.findViewById(id)).getText().toString()));
        return expected;
    }

    private static JsonArray stored(String name) throws IOException {
        // Reads and parses StartHost.data/<name>.json on each call, so the result reflects the
        // latest write. The top-level value must be a JSON array.
        return JsonParser.parseString(Files.readString(new File(StartHost.data, name + ".json").toPath())).getAsJsonArray();
    }

    /** The server's record of this kind whose field has this value. */
    private static JsonObject stored(String name, String field, String value) throws IOException {
        // The file is parsed again for each index. The first entry whose field, read as a string,
        // equals the value is returned, so a numeric id matches the string from businessId.
        for (int i = 0; i < stored(name).size(); i++) {
            JsonObject entry = stored(name).get(i).getAsJsonObject();
            if (entry.has(field) && entry.get(field).getAsString().equals(value)) {
                return entry;
            }
        }
        throw new AssertionError("nothing stored in " + name + " with " + field + " " + value);
    }

    private static String businessId() {
        // The stored id is read as an int with 0 as the default and turned into a string for
        // comparison with the JSON field.
        return String.valueOf(((SharedPreferences) DispatchHolder.getInstance().preferences).getInt("B_BusinessId", 0));
    }

    private static Fragment shownForm(EditProfileActivity screen) {
        // Whatever form is currently in profileContainer: the business form after opening, and the
        // personal form after tab 1 is selected.
        return screen.getSupportFragmentManager().findFragmentById(R.id.profileContainer);
    }

    @Test
    public void businessProfileWithLogoIsSavedAndShownOnTheCards() throws Exception {
        // Before any save, the card shows the placeholder name.
        assertEquals("Your Name", ((TextView) dashboard.get().postList.findViewById(R.id.txt_name)).getText().toString());
        EditProfileActivity screen = openEditProfile();
        BusinessProfileFragment form = (BusinessProfileFragment) shownForm(screen);
        // The contact row names the network that what is typed there is saved as.
        assertEquals(screen.getString(R.string.label_instagram), form.txtOccupation.getText().toString());

        form.edtName.setText("Sharma Traders");
        form.edtDesignation.setText("Wholesale grains");
        form.edtAddress.setText("12 Market Road, Pune");
        form.edtWhatsapp.setText("9876543210");
        form.edtICV.setText("sharma.traders");
        // A first business save without a logo must be refused, leaving the screen open.
        form.txtSave.performClick();
        assertFalse("a new business needs its logo first", screen.isFinishing());
        pickPhoto(screen, form.photoContainer, 120, 80);
        assertEquals(View.VISIBLE, form.profileImage.getVisibility());
        saveAndReturn(screen, form.txtSave);

        // The record is found by the id the app stored in preferences; its logo field names a file
        // under media/ in the data directory.
        JsonObject business = stored("businesses", "id", businessId());
        assertEquals("Sharma Traders", business.get("name").getAsString());
        assertEquals("sharma.traders", business.get("instagram").getAsString());
        assertTrue(new File(StartHost.data, "media/" + business.get("logo").getAsString()).isFile());

        cardText(R.id.txt_name, "Sharma Traders");
        cardText(R.id.txt_desc, "Wholesale grains");
        cardText(R.id.txt_phone, "9876543210");
        cardText(R.id.txt_addr, "12 Market Road, Pune");
        cardText(R.id.txt_social, "sharma.traders");
        // The picked logo must reach both the card's logo and the dashboard's own profile image.
        StartHost.idleUntil(() -> showsPicked(dashboard.get().postList.findViewById(R.id.img_logo)) && showsPicked(dashboard.get().profileImage));
    }

    @Test
    public void laterChangeGoesToTheUpdateRouteAfterAnInvalidNumberIsRefused() throws Exception {
        EditProfileActivity screen = openEditProfile();
        BusinessProfileFragment form = (BusinessProfileFragment) shownForm(screen);
        form.edtName.setText("Sharma Traders");
        form.edtDesignation.setText("Wholesale grains");
        form.edtAddress.setText("12 Market Road, Pune");
        form.edtWhatsapp.setText("9876543210");
        pickPhoto(screen, form.photoContainer, 60, 60);
        saveAndReturn(screen, form.txtSave);
        String id = businessId();
        // The record count after the first save; an unchanged count after the second save shows an
        // update rather than a new record.
        int count = stored("businesses").size();

        // Reopening must prefill the form from the saved profile.
        screen = openEditProfile();
        form = (BusinessProfileFragment) shownForm(screen);
        assertEquals("Sharma Traders", form.edtName.getText().toString());
        form.edtName.setText("Sharma and Sons");
        // Five digits are refused with an error on the field; the ten-digit number that follows is
        // accepted.
        form.edtWhatsapp.setText("98765");
        form.txtSave.performClick();
        assertEquals("Enter Valid Whatsapp No", form.edtWhatsapp.getError().toString());
        assertFalse(screen.isFinishing());

        form.edtWhatsapp.setText("9123456780");
        saveAndReturn(screen, form.txtSave);
        assertEquals("updated, not added again", count, stored("businesses").size());
        assertEquals(id, businessId());
        assertEquals("Sharma and Sons", stored("businesses", "id", id).get("name").getAsString());
        cardText(R.id.txt_name, "Sharma and Sons");
        cardText(R.id.txt_phone, "9123456780");
    }

    @Test
    public void personalProfileIsSavedAndShownInThePersonalMode() throws Exception {
        EditProfileActivity screen = openEditProfile();
        TabLayout tabs = screen.findViewById(R.id.profileTabLayout);
        // Tab 1 swaps the container to the personal form; the idle lets the fragment commit before
        // shownForm reads it.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSetupFragment form = (ProfileSetupFragment) shownForm(screen);

        form.nameInput.setText("Asha Patil");
        form.mobileInput.setText("9988776655");
        form.aboutInput.setText("Yoga teacher");
        // The social row opens a dialog; choosing YouTube is expected to store the social input
        // under the youtube key.
        form.getView().findViewById(R.id.personalSocialLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_youtube).performClick();
        form.socialInput.setText("ashayoga");
        pickPhoto(screen, form.getView().findViewById(R.id.personalPhotoLayout), 90, 90);
        saveAndReturn(screen, form.getView().findViewById(R.id.personalSave));

        // Personal records are keyed by the device id rather than a business id.
        JsonObject user = stored("users", "device_id", AdConfig.getDeviceId());
        assertEquals("Asha Patil", user.get("name").getAsString());
        assertEquals("ashayoga", user.get("youtube").getAsString());
        assertTrue(user.has("profile"));

        cardText(R.id.txt_name, "Asha Patil");
        cardText(R.id.txt_desc, "Yoga teacher");
        cardText(R.id.txt_phone, "9988776655");
        cardText(R.id.txt_social, "ashayoga");
        StartHost.idleUntil(() -> showsPicked(dashboard.get().postList.findViewById(R.id.img_logo)));

        // Reopened, the form shows the saved network under its own title.
        screen = openEditProfile();
        ((TabLayout) screen.findViewById(R.id.profileTabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        form = (ProfileSetupFragment) shownForm(screen);
        assertEquals(screen.getString(R.string.social_youtube), form.socialTitleView.getText().toString());
        assertEquals("ashayoga", form.socialInput.getText().toString());
        // Saved again without a new photo, the saved photo stays.
        String photo = AdConfig.getPersonalPhoto();
        form.aboutInput.setText("Yoga and meditation teacher");
        saveAndReturn(screen, form.getView().findViewById(R.id.personalSave));
        cardText(R.id.txt_desc, "Yoga and meditation teacher");
        assertEquals(photo, AdConfig.getPersonalPhoto());
    }
}
