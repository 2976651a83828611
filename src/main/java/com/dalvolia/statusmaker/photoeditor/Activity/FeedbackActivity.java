/*
 * Builds the feedback form. The text field is kept in a public field, so the submit listener,
 * which gets this activity, can read what was typed.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.FeedbackClickListener;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * Sends the user's feedback text to the server.
 */
public class FeedbackActivity extends BaseActivity {
    public static int state;

    public EditText feedbackInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);

        ImageView backButton = (ImageView) findViewById(R.id.feedbackBack);
        feedbackInput = (EditText) findViewById(R.id.feedbackInput);
        TextView submitButton = (TextView) findViewById(R.id.feedbackSubmit);

        // The back icon and submit share one listener class and are told apart by 0 and 1.
        backButton.setOnClickListener(new FeedbackClickListener(this, 0));
        submitButton.setOnClickListener(new FeedbackClickListener(this, 1));

        // The system back gesture goes to its own callback, numbered 7. It is registered with this
        // activity, so it stops when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 7));
    }
}
