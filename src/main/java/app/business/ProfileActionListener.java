/*
 * Handles clicks on the profile setup screen, with the action number chosen at construction
 * selecting one of three behaviours. Action 0 opens a bottom sheet of six social options, each
 * wired to a SocialMediaOptionListener that updates the same fragment. Action 1 checks the form,
 * shows a spinner, stores the chosen social option and its handle in preferences, then sends the
 * profile as a multipart request through the StatusApi service, with the response going to a
 * Dispatcher. Any other action opens the system photo picker through the fragment's launcher.
 * State is read from and written to the ProfileSetupFragment directly.
 */
package app.business;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import config.AdConfig;

import okhttp3.MediaType;
import Q6.w_2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.Dispatcher;
import app.dispatch.DispatchHolder;
import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import com.dalvolia.statusmaker.photoeditor.R;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.util.regex.Pattern;

public final class ProfileActionListener implements View.OnClickListener {
    public final int action;
    public final ProfileSetupFragment fragment;

    public ProfileActionListener(ProfileSetupFragment profileSetupFragment, int i) {
        this.action = i;
        this.fragment = profileSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a profile image has been chosen; it is passed as the image part of the
        // request either way.
        MultipartBody.Part filePart = null;
        ProfileSetupFragment profileSetupFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The option rows are looked up on the dialog after setContentView, and the sheet
                // is passed to each listener so that picking an option can dismiss it.
                BottomSheetDialog selectionDialog = new BottomSheetDialog(profileSetupFragment.activity);
                selectionDialog.setContentView(profileSetupFragment.getLayoutInflater().inflate(R.layout.sheet_social_chooser, null));
                selectionDialog.show();
                LinearLayout instagramOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_instagram);
                LinearLayout youtubeOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_youtube);
                LinearLayout facebookOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_facebook);
                LinearLayout twitterOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_twitter);
                LinearLayout emailOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_email);
                LinearLayout websiteOption = (LinearLayout) selectionDialog.findViewById(R.id.ll_website);
                // Options are numbered 0 to 5 in this order; SocialMediaOptionListener turns them
                // into selectedSocialMedia values 1 to 6.
                instagramOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 0));
                youtubeOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 1));
                facebookOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 2));
                twitterOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 3));
                emailOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 4));
                websiteOption.setOnClickListener(new SocialMediaOptionListener(profileSetupFragment, selectionDialog, 5));
                return;
            case 1:
                // Checks run in order and stop at the first failure, which gets an error message
                // and focus: empty name, empty mobile, mobile shorter than 10 characters, then
                // empty about text. For example a mobile of "12345" passes the empty check but
                // fails the length check with length 5.
                if (TextUtils.isEmpty(profileSetupFragment.nameInput.getText().toString())) {
                    profileSetupFragment.nameInput.setError("Enter Name");
                    profileSetupFragment.nameInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(profileSetupFragment.mobileInput.getText().toString())) {
                    profileSetupFragment.mobileInput.setError("Enter Mobile No");
                    profileSetupFragment.mobileInput.requestFocus();
                    return;
                } else if (profileSetupFragment.mobileInput.getText().toString().length() < 10) {
                    profileSetupFragment.mobileInput.setError("Enter Valid Mobile No");
                    profileSetupFragment.mobileInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(profileSetupFragment.aboutInput.getText().toString())) {
                    profileSetupFragment.aboutInput.setError("Enter About You");
                    profileSetupFragment.aboutInput.requestFocus();
                    return;
                } else {
                    // Every branch above returns, so only a complete form reaches here and case 1
                    // never falls through into default. setCancelable(false) keeps the user from
                    // closing the spinner with back or an outside tap, so it stays until code
                    // dismisses it.
                    profileSetupFragment.progressDialog = new ProgressDialog(profileSetupFragment.activity, R.style.ProgressDialogTheme);
                    profileSetupFragment.progressDialog.setMessage(profileSetupFragment.getResources().getString(R.string.profile_saving));
                    profileSetupFragment.progressDialog.setCancelable(false);
                    profileSetupFragment.progressDialog.setIndeterminate(false);
                    profileSetupFragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    profileSetupFragment.progressDialog.show();
                    int i = profileSetupFragment.selectedSocialMedia;
                    // commit() writes synchronously, so the selected option is stored before the
                    // request is built.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) DispatchHolder.getInstance().editor;
                    editor.putInt("P_SelectedSocialMedia", i);
                    editor.commit();
                    StatusApi statusApi = RetrofitProvider.getRetrofit().create(StatusApi.class);
                    // The branch is chosen by AdConfig.getPersonalSocialType() and stores the
                    // current text of the social field under the matching key; types 1 to 6 follow
                    // the same order as the bottom sheet options, and any other value stores
                    // nothing.
                    if (AdConfig.getPersonalSocialType() == 1) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_Instagram";
                        prefs.putString(key, handle);
                    } else if (AdConfig.getPersonalSocialType() == 2) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_YouTube";
                        prefs.putString(key, handle);
                    } else if (AdConfig.getPersonalSocialType() == 3) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_Facebook";
                        prefs.putString(key, handle);
                    } else if (AdConfig.getPersonalSocialType() == 4) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_Twitter";
                        prefs.putString(key, handle);
                    } else if (AdConfig.getPersonalSocialType() == 5) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_Email";
                        prefs.putString(key, handle);
                    } else if (AdConfig.getPersonalSocialType() == 6) {
                        String handle = profileSetupFragment.socialInput.getText().toString();
                        DispatchHolder prefs = DispatchHolder.getInstance();
                        String key = "P_Website";
                        prefs.putString(key, handle);
                    }
                    Pattern pattern = w_2.d;
                    // Every text field goes as a text/plain part; the constant 26 is sent as the
                    // string "26" and the device id comes from AdConfig.
                    RequestBody appIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(26));
                    RequestBody appKeyBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getDeviceId());
                    RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), profileSetupFragment.nameInput.getText().toString());
                    RequestBody mobileBody = RequestBody.create(MediaType.parse("text/plain"), profileSetupFragment.mobileInput.getText().toString());
                    RequestBody aboutBody = RequestBody.create(MediaType.parse("text/plain"), profileSetupFragment.aboutInput.getText().toString());
                    // The six social parts are read from AdConfig getters rather than from the
                    // social text field, so each carries whatever those getters return at this
                    // point.
                    RequestBody instagramBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalInstagram());
                    RequestBody emailBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalEmail());
                    RequestBody youtubeBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalYoutube());
                    RequestBody facebookBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalFacebook());
                    RequestBody twitterBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalTwitter());
                    RequestBody websiteBody = RequestBody.create(MediaType.parse("text/plain"), AdConfig.getPersonalWebsite());
                    // The flag is "1" when hasProfileImage is set and "0" otherwise, so the
                    // request carries it even when filePart is null.
                    RequestBody imageFlagBody = profileSetupFragment.hasProfileImage ? RequestBody.create(MediaType.parse("text/plain"), "1") : RequestBody.create(MediaType.parse("text/plain"), "0");
                    if (profileSetupFragment.hasProfileImage) {
                        File file = new File(profileSetupFragment.imagePath);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                        filePart = MultipartBody.Part.createFormData("profile", file.getName(), imageBody);
                    }
                    // Arguments must follow createUserProfile's parameter order; the email part
                    // comes right after mobile here, not in the order the bodies were built.
                    // enqueue runs the call asynchronously, so onClick returns while the request
                    // is still in flight and the Dispatcher receives the outcome.
                    statusApi.createUserProfile(appIdBody, appKeyBody, filePart, nameBody, mobileBody, emailBody, aboutBody, instagramBody, youtubeBody, facebookBody, twitterBody, websiteBody, imageFlagBody).enqueue((retrofit2.Callback) new Dispatcher(16, profileSetupFragment));
                    return;
                }
            default:
                // Limits the picker to images; the picked result goes to the callback registered
                // with imagePickerLauncher, not back to this listener.
                androidx.activity.result.ActivityResultLauncher launcher = profileSetupFragment.imagePickerLauncher;
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                launcher.launch(request);
                return;
        }
    }
}
