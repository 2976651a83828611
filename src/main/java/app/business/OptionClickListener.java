/*
 * Handles a tap on one row of the social-type bottom sheet. It records the chosen type on the
 * owning fragment, closes the sheet, and then changes the fragment's icon, label, input hint and
 * input text to match that type. Every case touches the same fragment members, so the fragment
 * shows the last type tapped.
 */
package app.business;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import config.AdConfig;

import android.view.View;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * Option index 0–5 sets selectedType to index + 1. ActionClickListener uses that value on save to
 * choose which stored field receives edtICV's text.
 */
public final class OptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 4 have their own case, and every other value falls to the
     * website case.
     */
    public final int optionIndex;

    public final BusinessProfileFragment owner;

    /**
     * The sheet this row belongs to; every branch dismisses it once the type is set.
     */
    public final BottomSheetDialog dialog;

    /**
     * Only stores the three values; no view is touched until onClick.
     */
    public OptionClickListener(BusinessProfileFragment owner, BottomSheetDialog dialog, int optionIndex) {
        this.optionIndex = optionIndex;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (optionIndex) {
            case 0:
                BusinessProfileFragment instanka = this.owner;
                // Setting selectedType persists nothing by itself; the save branch of
                // ActionClickListener writes it to preferences.
                instanka.selectedType = 1;
                dialog.dismiss();
                instanka.imgOccupation.setImageResource(R.drawable.ic_type_instagram);
                instanka.txtOccupation.setText(instanka.getResources().getString(R.string.label_instagram));
                // This case takes its hint from a separate hint string, while the other five reuse
                // their label string as the hint.
                instanka.edtICV.setHint(instanka.getResources().getString(R.string.hint_instagram));
                // Prefills edtICV with the value already stored for this type, so saving
                // without edits keeps it.
                instanka.edtICV.setText(AdConfig.getBusinessInstagram());
                return;
            case 1:
                BusinessProfileFragment instanka2 = this.owner;
                instanka2.selectedType = 2;
                dialog.dismiss();
                instanka2.imgOccupation.setImageResource(R.drawable.ic_type_youtube);
                instanka2.txtOccupation.setText(instanka2.getResources().getString(R.string.label_youtube));
                instanka2.edtICV.setHint(instanka2.getResources().getString(R.string.label_youtube));
                // Like case 0, each case fills edtICV from the AdConfig getter for its type, so
                // switching types replaces any unsaved text typed for the previous type.
                instanka2.edtICV.setText(AdConfig.getBusinessYoutube());
                return;
            case 2:
                BusinessProfileFragment instanka3 = this.owner;
                instanka3.selectedType = 3;
                dialog.dismiss();
                instanka3.imgOccupation.setImageResource(R.drawable.ic_type_facebook);
                instanka3.txtOccupation.setText(instanka3.getResources().getString(R.string.label_facebook));
                instanka3.edtICV.setHint(instanka3.getResources().getString(R.string.label_facebook));
                instanka3.edtICV.setText(AdConfig.getBusinessFacebook());
                return;
            case 3:
                BusinessProfileFragment instanka4 = this.owner;
                instanka4.selectedType = 4;
                dialog.dismiss();
                instanka4.imgOccupation.setImageResource(R.drawable.ic_type_twitter);
                instanka4.txtOccupation.setText(instanka4.getResources().getString(R.string.label_twitter));
                instanka4.edtICV.setHint(instanka4.getResources().getString(R.string.label_twitter));
                instanka4.edtICV.setText(AdConfig.getBusinessTwitter());
                return;
            case 4:
                BusinessProfileFragment instanka5 = this.owner;
                instanka5.selectedType = 5;
                dialog.dismiss();
                instanka5.imgOccupation.setImageResource(R.drawable.ic_type_email);
                instanka5.txtOccupation.setText(instanka5.getResources().getString(R.string.label_email));
                instanka5.edtICV.setHint(instanka5.getResources().getString(R.string.label_email));
                instanka5.edtICV.setText(AdConfig.getBusinessEmail());
                return;
            default:
                // Reached for optionIndex 5 and for any value outside 0 to 4; all of them select
                // website type 6.
                BusinessProfileFragment instanka6 = this.owner;
                instanka6.selectedType = 6;
                dialog.dismiss();
                instanka6.imgOccupation.setImageResource(R.drawable.ic_type_website);
                instanka6.txtOccupation.setText(instanka6.getResources().getString(R.string.label_website));
                instanka6.edtICV.setHint(instanka6.getResources().getString(R.string.label_website));
                instanka6.edtICV.setText(AdConfig.getBusinessWebsite());
        }
    }
}
