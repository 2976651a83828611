/*
 * Turns taps on the language screen into a stored choice. Mode 0 acts as back; modes 1, 2 and 3
 * pick English, Hindi and Marathi, and any higher mode picks Gujarati. Each pick clears the
 * previous highlight, marks its own row, stores the language code under SelectLangCode in the
 * shared DispatchHolder and reveals the done button.
 */
package app.ui.listeners;

import android.view.View;

import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.R;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Selects the row; for example mode 3 stores "mr", and mode 7 falls through to default and
     * stores "gu".
     */
    public final int mode;
    public final LanguageActivity activity;
    public LanguageClickListener(LanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        LanguageActivity host = this.activity;
        switch (mode) {
            case 0: {
                int state = LanguageActivity.state;
                host.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int state = LanguageActivity.state;
                // resetSelection runs before the new row is styled, so the new highlight is
                // applied last and is not undone by the reset.
                host.resetSelection();
                host.englishLayout.setBackgroundResource(R.drawable.bg_language_selected);
                host.englishCheck.setImageResource(R.drawable.ic_language_check);
                DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                // Each tap overwrites the same key, so only the latest choice remains stored.
                dispatchHolder.putString("SelectLangCode", "en");
                // The done button is made visible once a language is picked.
                host.doneButton.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                int state = LanguageActivity.state;
                host.resetSelection();
                host.hindiLayout.setBackgroundResource(R.drawable.bg_language_selected);
                host.hindiCheck.setImageResource(R.drawable.ic_language_check);
                DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                dispatchHolder.putString("SelectLangCode", "hi");
                host.doneButton.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                int state = LanguageActivity.state;
                host.resetSelection();
                host.marathiLayout.setBackgroundResource(R.drawable.bg_language_selected);
                host.marathiCheck.setImageResource(R.drawable.ic_language_check);
                DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                dispatchHolder.putString("SelectLangCode", "mr");
                host.doneButton.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                int state = LanguageActivity.state;
                host.resetSelection();
                host.gujaratiLayout.setBackgroundResource(R.drawable.bg_language_selected);
                host.gujaratiCheck.setImageResource(R.drawable.ic_language_check);
                DispatchHolder dispatchHolder = DispatchHolder.getInstance();
                dispatchHolder.putString("SelectLangCode", "gu");
                host.doneButton.setVisibility(View.VISIBLE);
                break;
            }

        }
    }
}
