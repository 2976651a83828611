/*
 * Drives the post editor under Robolectric, starting from a 300×300 white PNG written to the cache
 * directory and passed in the imagePath extra. One test adds text through AddTextActivity, colours
 * it and changes its font through the editor's tab panels, saves, and then counts strongly red
 * pixels in the saved image. The other test checks the dialog that asks before leaving with
 * changes. The helpers next, panel and tap each run the main looper, so clicks, fragment commits
 * and started activities have settled before the asserts read them.
 */
package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.business.ColorPaletteFragment;
import app.business.FontPickerFragment;
import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.AddTextActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The post editor: text added, styled and saved with the image; leaving asks first. */
@RunWith(AppRun.Host.class)
@Config(application = MyApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved image is drawn
public class EditPostActivityTest {
    /**
     * Kept so tests can pause and resume the editor, which is how coming back from another screen
     * is simulated here.
     */
    private ActivityController<EditPostActivity> controller;
    private EditPostActivity editor;

    @Before
    public void setUp() throws Exception {
        StartHost.start();
        // The cropped square the create screen hands on: plain white.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropImage_1.png");
        // The size matters: the save test asserts that the saved image keeps exactly 300 by 300
        // pixels.
        Bitmap white = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(image)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test clicks them.
        controller = Robolectric.buildActivity(EditPostActivity.class,
                new Intent().putExtra("imagePath", image.getAbsolutePath())).setup();
        editor = controller.get();
    }

    @After
    public void tearDown() {
        StartHost.stop();
    }

    /**
     * A lambda can only capture effectively final locals, so the started intent it pops from the
     * application shadow is stored in a one-element array and returned once the condition holds.
     */
    private Intent next() {
        Intent[] next = new Intent[1];
        StartHost.idleUntil(() -> (next[0] = shadowOf(editor.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Clicks the tab at this index and idles so the fragment transaction commits. It then returns
     * the first attached fragment of the type, or fails naming the type. Index 1 gives the font
     * picker and 2 the colour palette.
     */
    private <T extends Fragment> T panel(int tab, Class<T> type) {
        ((TabLayout) editor.findViewById(R.id.editorTabLayout)).getTabAt(tab).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind a holder for this position; otherwise
        // findViewHolderForAdapterPosition returns null for a row off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textAddedStyledAndSavedIsInTheSavedImage() throws IOException {
        // Robolectric only records the start, so the test builds AddTextActivity itself from the
        // recorded intent.
        editor.findViewById(R.id.addTextButton).performClick();
        Intent addTextIntent = next();
        assertEquals(AddTextActivity.class.getName(), addTextIntent.getComponent().getClassName());
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, addTextIntent).setup().get();
        // Empty input must show the toast and leave the screen open; only the second click, with
        // text, finishes it.
        addText.confirmButton.performClick();
        assertEquals("empty text is refused", "Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertFalse(addText.isFinishing());
        addText.textInput.setText("SALE");
        addText.confirmButton.performClick();
        assertTrue(addText.isFinishing());
        // Pausing and resuming the editor stands in for the return from AddTextActivity, which is
        // when the editor shows the new text.
        controller.pause().resume();
        assertEquals("SALE", editor.selectedTextView.getText().toString());

        // Palette row 9 must apply pure red, and font row 1 must give a Typeface object other than
        // the current one, compared by identity.
        tap(panel(2, ColorPaletteFragment.class).colorList, 9);
        assertEquals(Color.RED, editor.selectedTextView.getCurrentTextColor());
        Typeface before = editor.selectedTextView.getTypeface();
        tap(panel(1, FontPickerFragment.class).fontList, 1);
        assertNotSame(before, editor.selectedTextView.getTypeface());

        // The saved image draws the text view, so it must be laid out first; at width 0 no red
        // pixels would appear.
        StartHost.idleUntil(() -> editor.selectedTextView.getWidth() > 0); // laid out on the screen
        editor.findViewById(R.id.editPostSave).performClick();
        Intent saved = next();
        assertEquals(SavedPostActivity.class.getName(), saved.getComponent().getClassName());
        // The saved-post screen receives the file path in the withOutFrame extra.
        Bitmap image = BitmapFactory.decodeFile(saved.getStringExtra("withOutFrame"));
        assertEquals("the image's size", 300, image.getWidth());
        assertEquals(300, image.getHeight());
        // A pixel counts when red is above 200 and green and blue are below 80. For example, (255,
        // 0, 0) counts, while the white background (255, 255, 255) fails the green test. More than
        // 30 such pixels show that the text was drawn in red.
        int red = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = image.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                    red++;
                }
            }
        }
        assertTrue("the text's pixels: " + red, red > 30);
    }

    @Test
    public void backWithChangesAsksKeepStaysDiscardLeaves() {
        // Setting addedText and resuming gives the editor a change without going through
        // AddTextActivity.
        AppConstants.addedText = "SALE"; // as AddTextActivity leaves it
        controller.pause().resume();

        editor.findViewById(R.id.editPostBack).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button keeps the user in the editor: the dialog closes and the activity is
        // not finishing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());

        // The system back path must also ask, and it shows a new dialog instance; its positive
        // button finishes the editor.
        editor.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
