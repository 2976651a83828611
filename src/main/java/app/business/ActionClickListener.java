/*
 * Handles the clicks of a business profile form, and actionId chooses what a click does: 0 opens a
 * bottom sheet listing six social types, 1 checks the form and sends it to StatusApi, and any
 * other value opens the Android photo picker. All state lives on the owning
 * BusinessProfileFragment: its edit texts, selectedType, profilePath, isChanged and progressDialog
 * are read or set here. The save path relies on OptionClickListener having set selectedType. It
 * also relies on the isBusinessAdded preference, which decides between the add call and the update
 * call.
 */
package app.business;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import config.AdConfig;

import okhttp3.MultipartBody;
import http.MediaTypes;
import okhttp3.RequestBody;

import callbacks.Dispatcher;
import app.dispatch.DispatchHolder;

import media.MediaTypeUtil;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalvolia.statusmaker.photoeditor.R;

import java.io.File;
import java.util.regex.Pattern;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 and 1 have their own case, so every other value,
     * negative ones included, opens the image picker.
     */
    public final int actionId;

    /**
     * Fragment whose views and fields every branch reads and writes; apart from this and actionId,
     * the listener keeps no state of its own.
     */
    public final BusinessProfileFragment owner;

    public ActionClickListener(BusinessProfileFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BusinessProfileFragment instanka = this.owner;
        switch (actionId) {
            case 0:
                BottomSheetDialog dialog = new BottomSheetDialog(instanka.activity);
                dialog.setContentView(instanka.getLayoutInflater().inflate(R.layout.activity_category_selector, null));
                // The sheet is shown before its rows are looked up with findViewById. Each id must
                // exist in activity_category_selector, because a missing row would be null here
                // and its setOnClickListener call would throw.
                dialog.show();
                LinearLayout btnInstagram = (LinearLayout) dialog.findViewById(R.id.layout_instagram);
                LinearLayout btnYouTube = (LinearLayout) dialog.findViewById(R.id.layout_youtube);
                LinearLayout btnFacebook = (LinearLayout) dialog.findViewById(R.id.layout_facebook);
                LinearLayout btnTwitter = (LinearLayout) dialog.findViewById(R.id.layout_twitter);
                LinearLayout btnEmail = (LinearLayout) dialog.findViewById(R.id.layout_email);
                LinearLayout btnWebsite = (LinearLayout) dialog.findViewById(R.id.layout_website);
                // Rows get indexes 0 to 5 in the order Instagram, YouTube, Facebook, Twitter,
                // Email, Website. OptionClickListener turns index 0 into selectedType 1, and so
                // on, up to Website as 6.
                btnInstagram.setOnClickListener(new OptionClickListener(instanka, dialog, 0));
                btnYouTube.setOnClickListener(new OptionClickListener(instanka, dialog, 1));
                btnFacebook.setOnClickListener(new OptionClickListener(instanka, dialog, 2));
                btnTwitter.setOnClickListener(new OptionClickListener(instanka, dialog, 3));
                btnEmail.setOnClickListener(new OptionClickListener(instanka, dialog, 4));
                btnWebsite.setOnClickListener(new OptionClickListener(instanka, dialog, 5));
                return;
            case 1:
                // The checks run in order and only the first failure is reported. For example,
                // with both name and address empty, only the name field shows an error and gets
                // focus.
                if (TextUtils.isEmpty(instanka.edtName.getText().toString())) {
                    instanka.edtName.setError("Enter Business Name");
                    instanka.edtName.requestFocus();
                } else if (TextUtils.isEmpty(instanka.edtDesignation.getText().toString())) {
                    instanka.edtDesignation.setError("Enter Designation");
                    instanka.edtDesignation.requestFocus();
                } else if (!((SharedPreferences) DispatchHolder.getInstance().preferences).getBoolean("isBusinessAdded", false) && TextUtils.isEmpty(instanka.profilePath)) {
                    Toast.makeText(instanka.context, "Please Add Business Logo", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(instanka.edtAddress.getText().toString())) {
                    instanka.edtAddress.setError("Enter Address");
                    instanka.edtAddress.requestFocus();
                } else if (TextUtils.isEmpty(instanka.edtWhatsapp.getText().toString())) {
                    instanka.edtWhatsapp.setError("Enter Whatsapp No");
                    instanka.edtWhatsapp.requestFocus();
                } else if (instanka.edtWhatsapp.getText().toString().length() < 10) {
                    instanka.edtWhatsapp.setError("Enter Valid Whatsapp No");
                    instanka.edtWhatsapp.requestFocus();
                } else {
                    instanka.progressDialog = new ProgressDialog(instanka.activity, R.style.AppTheme_Dark_Dialog);
                    instanka.progressDialog.setMessage(instanka.getResources().getString(R.string.loading_title));
                    // Not cancelable, so back presses and outside taps do not close the spinner.
                    instanka.progressDialog.setCancelable(false);
                    instanka.progressDialog.setIndeterminate(false);
                    instanka.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    instanka.progressDialog.show();
                    int selectedSocial = instanka.selectedType;
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) DispatchHolder.getInstance().editor;
                    editor.putInt("B_SelectedSocialMedia", selectedSocial);
                    // commit() writes synchronously, before the branch below consults
                    // AdConfig.getBusinessSocialType().
                    editor.commit();
                    // The Retrofit service is created again on each save, and both the add and the
                    // update request below use it.
                    StatusApi api = RetrofitProvider.getRetrofit().create(StatusApi.class);
                    // Stores the current edtICV text under the key for types 1–6. Any other
                    // value stores nothing.
                    if (AdConfig.getBusinessSocialType() == 1) {
                        String instagram = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_Instagram", instagram);
                    } else if (AdConfig.getBusinessSocialType() == 2) {
                        String youtube = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_YouTube", youtube);
                    } else if (AdConfig.getBusinessSocialType() == 3) {
                        String facebook = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_Facebook", facebook);
                    } else if (AdConfig.getBusinessSocialType() == 4) {
                        String twitter = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_Twitter", twitter);
                    } else if (AdConfig.getBusinessSocialType() == 5) {
                        String email = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_Email", email);
                    } else if (AdConfig.getBusinessSocialType() == 6) {
                        String website = instanka.edtICV.getText().toString();
                        DispatchHolder.getInstance().putString("B_Website", website);
                    }
                    Pattern mediaTypePattern = MediaTypes.PATTERN;
                    // The variable names do not describe their contents; for example, updateName
                    // carries the email and updateLogo the device id. Check each argument's position
                    // against StatusApi before changing a field.
                    RequestBody updateBusinessHeaders = RequestBody.create(MediaTypeUtil.parse("text/plain"), String.valueOf(26));
                    RequestBody updateLogo = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getDeviceId());
                    RequestBody updateBusinessName = RequestBody.create(MediaTypeUtil.parse("text/plain"), instanka.edtName.getText().toString());
                    RequestBody makeBusiness = RequestBody.create(MediaTypeUtil.parse("text/plain"), instanka.edtWhatsapp.getText().toString());
                    RequestBody uploadBusinessLogo = RequestBody.create(MediaTypeUtil.parse("text/plain"), instanka.edtDesignation.getText().toString());
                    RequestBody updateBusinessAddress = RequestBody.create(MediaTypeUtil.parse("text/plain"), instanka.edtAddress.getText().toString());
                    // All six social values are read through AdConfig getters, not from edtICV.
                    // Each one is sent as AdConfig returns it after the store above.
                    RequestBody updateBusinessValue = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessInstagram());
                    RequestBody updateName = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessEmail());
                    RequestBody updateValue = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessYoutube());
                    RequestBody updateEmail = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessFacebook());
                    RequestBody updateWebsite = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessTwitter());
                    RequestBody updateType = RequestBody.create(MediaTypeUtil.parse("text/plain"), AdConfig.getBusinessWebsite());
                    // Stays null unless a new logo was picked, so a save without a new image
                    // passes null in the logo position of either call.
                    MultipartBody.Part uploadBusinessLogo2 = null;

                    if (instanka.isChanged) {
                        File file1 = new File(instanka.profilePath);
                        RequestBody onBusinessLogoChanged = RequestBody.create(MediaTypeUtil.parse("image/*"), file1);
                        uploadBusinessLogo2 = MultipartBody.Part.createFormData("logo", file1.getName(), onBusinessLogoChanged);
                    }
                    // An existing profile is updated by its stored B_BusinessId, which reads as 0
                    // when the key is absent. A new profile goes through addBusinessProfile, which
                    // takes the same arguments without the id.
                    if (((SharedPreferences) DispatchHolder.getInstance().preferences).getBoolean("isBusinessAdded", false)) {
                        int busId = ((SharedPreferences) DispatchHolder.getInstance().preferences).getInt("B_BusinessId", 0);
                        // The update callback is callbacks.Dispatcher with code 14. The add call
                        // uses a different class, app.callbacks.Dispatcher, with code 15. Both
                        // receive the fragment.
                        api.updateBusinessProfile(busId, updateBusinessHeaders, updateLogo, uploadBusinessLogo2, updateBusinessName, updateName, uploadBusinessLogo, updateBusinessAddress, makeBusiness, updateBusinessValue, updateValue, updateEmail, updateWebsite, updateType).enqueue(new Dispatcher(14, instanka));
                        // Returning here stops the add request from also being sent for an
                        // existing profile.
                        return;
                    }
                    api.addBusinessProfile(updateBusinessHeaders, updateLogo, uploadBusinessLogo2, updateBusinessName, updateName, uploadBusinessLogo, updateBusinessAddress, makeBusiness, updateBusinessValue, updateValue, updateEmail, updateWebsite, updateType).enqueue((retrofit2.Callback) new app.callbacks.Dispatcher(15, instanka));
                    return;
                }
                // Reached after a failed check, so the method leaves without showing a spinner or
                // sending a request.
                return;
            default:
                androidx.activity.result.ActivityResultLauncher gelleryLauncher = instanka.imagePickerLauncher;
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                // The ImageOnly media type limits the picker to images. The chosen image goes to
                // imagePickerLauncher's registered callback, not to this listener.
                PickVisualMediaRequest mediaRequest = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                gelleryLauncher.launch(mediaRequest);
        }
    }
}
