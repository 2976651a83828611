/*
 * Handles two clicks on the add-text screen, selected by mode. Mode 0 only triggers back
 * navigation, while every other mode validates the typed text, stores it in AppConstants.addedText
 * and then navigates back.
 */
package app.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.dispatch.AppConstants;

import com.dalvolia.statusmaker.photoeditor.Activity.AddTextActivity;

public final class AddTextClickListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public AddTextClickListener(AddTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 0 means go back only; every other value means confirm the text.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {

        AddTextActivity activity = this.activity;
        switch (mode) {
            case 0: {

                int flag = AddTextActivity.defaultFlag;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {


                int flag = AddTextActivity.defaultFlag;
                ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
                // The keyboard is hidden first, even when validation then fails. Only a
                // zero-length string is rejected, so text of two spaces has length 2 and is
                // accepted.
                if (activity.textInput.getText().toString().length() == 0) {
                    Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The text is put in the static field before back navigation, so it is already set
                // when this screen closes.
                AppConstants.addedText = activity.textInput.getText().toString();
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
