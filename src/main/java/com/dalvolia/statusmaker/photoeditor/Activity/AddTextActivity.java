/*
 * Sets up a text-entry screen with a native ad, a back control and a done control that share one
 * listener class, and an input pre-filled from a shared default value. Back presses go to a
 * dispatcher callback tagged 0.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ads.AdHelper;
import app.ui.listeners.AddTextClickListener;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.dispatch.AppConstants;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

public class AddTextActivity extends BaseActivity {
    public static int defaultFlag;

    public ImageView backButton;
    public TextView confirmButton;
    public EditText textInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_text);
        AdHelper.showNativeAd(this, (ViewGroup) findViewById(R.id.nativeAdLayout));

        backButton = (ImageView) findViewById(R.id.back_btn_addText);
        confirmButton = (TextView) findViewById(R.id.done_btn);
        textInput = (EditText) findViewById(R.id.edtxtAddTextBox);

        // Both buttons use the same listener type and are told apart only by the trailing tag, 0
        // for back and 1 for done.
        backButton.setOnClickListener(new AddTextClickListener(this, 0));
        confirmButton.setOnClickListener(new AddTextClickListener(this, 1));

        // The input starts with the current shared default text, so whatever was last stored there
        // appears on screen.
        textInput.setText(AppConstants.defaultText);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
    }
}
