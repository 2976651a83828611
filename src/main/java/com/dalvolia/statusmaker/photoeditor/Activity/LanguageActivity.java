/*
 * Builds the language list: four rows, each with a check image, plus back and done buttons. All of
 * them are found once in onCreate and kept in public fields so the click listeners, which get this
 * activity, can change them. resetSelection clears all four rows at once, so highlighting one row
 * after it leaves exactly one marked. isFirstLaunch comes from the intent that opened the screen.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScreenClickDispatcher;
import app.ui.listeners.LanguageClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * Language choice: English, Hindi, Marathi or Gujarati. Opened from the splash on the first run
 * (extra "isFromSplash" true) and from the settings.
 */
public class LanguageActivity extends BaseActivity {
    public static int state;
    public static int REQUEST_CODE;

    /** True when the splash opened this screen (the first run), false from the settings. */
    public boolean isFirstLaunch;

    public LinearLayout englishLayout;
    public LinearLayout hindiLayout;
    public LinearLayout marathiLayout;
    public LinearLayout gujaratiLayout;
    public ImageView englishCheck;
    public ImageView hindiCheck;
    public ImageView marathiCheck;
    public ImageView gujaratiCheck;
    public TextView doneButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language);
        // If the extra is missing, the value falls back to false, so any launch without it is
        // treated as coming from the settings.
        isFirstLaunch = getIntent().getBooleanExtra("isFromSplash", false);

        ImageView backButton = (ImageView) findViewById(R.id.languageBack);
        englishLayout = (LinearLayout) findViewById(R.id.englishLayout);
        hindiLayout = (LinearLayout) findViewById(R.id.hindiLayout);
        marathiLayout = (LinearLayout) findViewById(R.id.marathiLayout);
        gujaratiLayout = (LinearLayout) findViewById(R.id.gujaratiLayout);
        englishCheck = (ImageView) findViewById(R.id.englishCheck);
        hindiCheck = (ImageView) findViewById(R.id.hindiCheck);
        marathiCheck = (ImageView) findViewById(R.id.marathiCheck);
        gujaratiCheck = (ImageView) findViewById(R.id.gujaratiCheck);
        doneButton = (TextView) findViewById(R.id.doneButton);

        // Listener numbers are 0 for back and 1 to 4 for the rows, in the order English, Hindi,
        // Marathi, Gujarati.
        backButton.setOnClickListener(new LanguageClickListener(this, 0));
        englishLayout.setOnClickListener(new LanguageClickListener(this, 1));
        hindiLayout.setOnClickListener(new LanguageClickListener(this, 2));
        marathiLayout.setOnClickListener(new LanguageClickListener(this, 3));
        gujaratiLayout.setOnClickListener(new LanguageClickListener(this, 4));
        // Done uses a different dispatcher class, numbered 3, not the row listener.
        doneButton.setOnClickListener(new ScreenClickDispatcher(3, this));

        // Done shows once a language has been picked.
        resetSelection();
        // GONE rather than INVISIBLE, so the button takes no space in the layout until it is
        // shown.
        doneButton.setVisibility(View.GONE);

        // The system back gesture goes to its own callback, numbered 9, tied to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 9));
    }

    /** Shows every row unselected, before the tapped row is highlighted. */
    public final void resetSelection() {
        // Index i pairs a row with its check, so the two arrays must keep the same order and
        // length. A field that is still null here would throw in the loop.
        LinearLayout[] rows = {englishLayout, hindiLayout, marathiLayout, gujaratiLayout};
        ImageView[] checks = {englishCheck, hindiCheck, marathiCheck, gujaratiCheck};
        for (int i = 0; i < rows.length; i++) {
            // Null removes the background and the image outright rather than setting a blank
            // drawable.
            rows[i].setBackground(null);
            checks[i].setImageDrawable(null);
        }
    }
}
