/*
 * Builds the thank-you screen and gives each of its three controls a listener of the same class,
 * numbered 0 to 2. The work on a tap happens in that listener.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.ExitThankYouClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * The last screen on the way out: the close icon and "Not now" stay in the app, "Exit" ends it.
 */
public class ExitThankYouActivity extends BaseActivity {
    public static int thankYouFlag;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit_thank_you);

        ImageView closeButton = (ImageView) findViewById(R.id.thankYouClose);
        TextView cancelButton = (TextView) findViewById(R.id.thankYouCancel);
        TextView exitButton = (TextView) findViewById(R.id.thankYouExit);

        // The number passed with this activity is all that tells the three listeners apart, so it
        // must stay matched to its button.
        closeButton.setOnClickListener(new ExitThankYouClickListener(this, 0));
        cancelButton.setOnClickListener(new ExitThankYouClickListener(this, 1));
        exitButton.setOnClickListener(new ExitThankYouClickListener(this, 2));
    }
}
