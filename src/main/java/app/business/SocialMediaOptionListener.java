/*
 * Handles a tap on one row of the social chooser sheet: it records the choice on
 * ProfileSetupFragment, closes the sheet and switches the fragment's social row (icon, title, hint
 * and text) to that option. The text field is filled from the matching AdConfig getter, so
 * choosing an option shows the value currently held for it. The option number is fixed at
 * construction, with one listener per row of the sheet.
 */
package app.business;

import config.AdConfig;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalvolia.statusmaker.photoeditor.R;

import android.view.View;

public final class SocialMediaOptionListener implements View.OnClickListener {
    public final int option;
    public final ProfileSetupFragment fragment;
    /**
     * The sheet that holds the tapped row, kept so that making a choice can close it.
     */
    public final BottomSheetDialog dialog;

    public SocialMediaOptionListener(ProfileSetupFragment fragment, BottomSheetDialog dialog, int option) {
        this.option = option;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Option n stores n + 1 in selectedSocialMedia, e.g. option 3 stores 4; the values 1 to 6
        // follow the same order as the keys ProfileActionListener saves handles under. Any option
        // other than 0 to 4 takes the default branch and stores 6.
        switch (this.option) {
            case 0: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                profileSetupFragment.selectedSocialMedia = 1;
                // Dismissing first does not affect the updates below, because the views changed
                // belong to the fragment, not to the sheet.
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_instagram);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_instagram));
                // Only this option uses a dedicated hint string; the other options reuse their
                // title string as the hint.
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_instagram_hint));
                // setText replaces whatever the user typed for an earlier option with the value
                // held for this one.
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalInstagram());
                return;
            }
            case 1: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                profileSetupFragment.selectedSocialMedia = 2;
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_youtube);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_youtube));
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_youtube));
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalYoutube());
                return;
            }
            case 2: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                profileSetupFragment.selectedSocialMedia = 3;
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_facebook);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_facebook));
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_facebook));
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalFacebook());
                return;
            }
            case 3: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                profileSetupFragment.selectedSocialMedia = 4;
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_twitter);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_twitter));
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_twitter));
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalTwitter());
                return;
            }
            case 4: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                profileSetupFragment.selectedSocialMedia = 5;
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_email);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_email));
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_email));
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalEmail());
                return;
            }
            default: {
                ProfileSetupFragment profileSetupFragment = this.fragment;
                // Reached for option 5 and for any other number outside 0 to 4.
                profileSetupFragment.selectedSocialMedia = 6;
                this.dialog.dismiss();
                profileSetupFragment.socialIconView.setImageResource(R.drawable.ic_social_website);
                profileSetupFragment.socialTitleView.setText(profileSetupFragment.getResources().getString(R.string.social_website));
                profileSetupFragment.socialInput.setHint(profileSetupFragment.getResources().getString(R.string.social_website));
                profileSetupFragment.socialInput.setText(AdConfig.getPersonalWebsite());
                return;
            }
        }
    }
}
