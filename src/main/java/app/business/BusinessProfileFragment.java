/*
 * Edits and saves the business profile shown inside EditProfileActivity. onCreateView inflates the
 * form and registers a media picker whose result goes to ActionDispatcher. It also attaches
 * ActionClickListener to the occupation row, the save text and the photo area, and fills the
 * fields from preferences and AdConfig when "isBusinessAdded" is set. A cropped image comes back
 * through onActivityResult, which copies it into the app's profile folder and records it in
 * profilePath. saveBusinessProfile then writes the text fields and profilePath to preferences,
 * switches the app flags to business mode and closes the activity.
 */
package app.business;

import config.AdConfig;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import app.crashlytics.ActionDispatcher;
import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Fields are public so that code outside the class, such as the static saveBusinessProfile, can
 * reach them; the views and context are null until onCreateView runs.
 */
public class BusinessProfileFragment extends Fragment {

    public FragmentActivity activity;
    public Context context;
    /**
     * Becomes true only after a cropped image has been copied and shown; nothing in this class
     * sets it back to false.
     */
    public boolean isChanged = false;
    public LinearLayout layOccupation;
    public TextView txtOccupation;
    public ImageView imgOccupation;
    public EditText edtName, edtDesignation, edtAddress, edtWhatsapp, edtCategory, edtICV;
    /**
     * Absolute path of the current logo: the stored logo when a saved profile was loaded, or the
     * copy made after cropping; it stays null when no profile is saved and no image has been
     * cropped.
     */
    public String profilePath;
    public RoundedImageView profileImage;
    public TextView txtSave;
    public RelativeLayout photoContainer;

    /**
     * Social platform code, matched against 1 to 6 in onCreateView; it starts at 1 and is
     * overwritten from AdConfig only when a saved profile is loaded.
     */
    public int selectedType = 1;
    public ProgressDialog progressDialog;

    public ActivityResultLauncher imagePickerLauncher;

    /**
     * Acts only on the crop request code with RESULT_OK and non-null data; a cancelled crop or any
     * other request leaves the image and profilePath untouched. UCrop.getOutput reads the cropped
     * file's Uri from the result Intent.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // UCrop result: copy the cropped image into the app's "profile" folder and show it
        if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
            Uri resultUri = UCrop.getOutput(data);

            // copyFile works on File objects, so the cropped Uri is first resolved to a filesystem
            // path.
            String mainPath = AppConstants.getPathFromUri(context, resultUri);
            try {
                // App-specific external storage root; the profile folder sits directly under it,
                // e.g. <files dir>/profile.
                String mainFolder = context.getExternalFilesDir(null).getPath() + "/";
                String path = mainFolder + "profile";
                File dir = new File(path);
                // The folder is created on first use; later crops reuse it.
                if (!dir.exists()){
                    dir.mkdir();
                    dir.mkdirs();
                }
                File source = new File(mainPath);

                AppConstants.copyFile(context, source, dir);

                // Built from the folder and the source's file name, so a cropped file named
                // crop.jpg gives <files dir>/profile/crop.jpg. It is assigned only after the copy
                // returns, so a copy that throws keeps the previous path.
                profilePath = dir.getAbsolutePath() + "/" + source.getName();

                // centerCrop fills the rounded view, and dontAnimate skips the fade so the new
                // logo appears at once. The view may have been GONE when no logo was saved, so it
                // is made visible next.
                Glide.with(context).load(profilePath).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                profileImage.setVisibility(View.VISIBLE);

                isChanged = true;
            } catch (Exception e) {
                // Any failure in the folder, copy or load steps lands here. The "" prefix turns a
                // null message into the text "null" instead of passing null to makeText.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_business_info, container, false);

        // Cached for the static save method, which needs the context for its toast and the
        // activity to finish.
        activity = requireActivity();
        context = requireContext();
        // Registered during onCreateView, before the fragment starts, as registerForActivityResult
        // requires; picked media is handed to ActionDispatcher with code 18 and this fragment.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActionDispatcher(18, this));

        layOccupation = v.findViewById(R.id.layOccupation);
        txtOccupation = v.findViewById(R.id.txtOccupation);
        imgOccupation = v.findViewById(R.id.imgOccupation);
        edtName = v.findViewById(R.id.edtName);
        edtDesignation = v.findViewById(R.id.edtDesignation);
        edtAddress = v.findViewById(R.id.edtAddress);
        edtWhatsapp = v.findViewById(R.id.edtWhatsapp);
        edtCategory = v.findViewById(R.id.edtCategory);
        edtICV = v.findViewById(R.id.edtICV);
        txtSave = v.findViewById(R.id.txtSave);
        photoContainer = v.findViewById(R.id.editProfile);
        profileImage = v.findViewById(R.id.profile_img);

        // Clicks are routed by mode: 0 for the occupation row, 1 for save and 2 for the photo
        // area.
        layOccupation.setOnClickListener(new ActionClickListener(this, 0));
        txtSave.setOnClickListener(new ActionClickListener(this, 1));
        photoContainer.setOnClickListener(new ActionClickListener(this, 2));

        // Fields are filled only for a saved profile; otherwise they keep the layout's contents,
        // selectedType stays 1 and profilePath stays null.
        if (((SharedPreferences) DispatchHolder.getInstance().preferences).getBoolean("isBusinessAdded", false)) {
            // Missing keys fall back to an empty category and to the defaults held in MyApp for
            // the other fields.
            edtCategory.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Category", ""));
            edtName.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Name", MyApp.defaultBusinessName));
            edtDesignation.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Designation", MyApp.defaultBusinessDesignation));
            edtAddress.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Address", MyApp.defaultBusinessAddress));
            edtWhatsapp.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Whatsapp", MyApp.defaultMobileNumber));

            try {
                // Each platform code sets four things together: the row label, its icon, the hint
                // of edtICV, and edtICV's text from the matching AdConfig value. A code outside 1
                // to 6 changes none of them.
                if (AdConfig.getBusinessSocialType() == 6) {
                    txtOccupation.setText(getResources().getString(R.string.label_website));
                    imgOccupation.setImageResource(R.drawable.ic_type_website);
                    edtICV.setHint(getResources().getString(R.string.label_website));
                    edtICV.setText(AdConfig.getBusinessWebsite());
                } else if (AdConfig.getBusinessSocialType() == 1) {
                    txtOccupation.setText(getResources().getString(R.string.instagram));
                    imgOccupation.setImageResource(R.drawable.ic_sb_instagram);
                    edtICV.setHint(getResources().getString(R.string.instagram));
                    edtICV.setText(AdConfig.getBusinessInstagram());
                } else if (AdConfig.getBusinessSocialType() == 2) {
                    txtOccupation.setText(getResources().getString(R.string.youtube));
                    imgOccupation.setImageResource(R.drawable.ic_youtube);
                    edtICV.setHint(getResources().getString(R.string.youtube));
                    edtICV.setText(AdConfig.getBusinessYoutube());
                } else if (AdConfig.getBusinessSocialType() == 3) {
                    txtOccupation.setText(getResources().getString(R.string.facebook));
                    imgOccupation.setImageResource(R.drawable.ic_sb_facebook);
                    edtICV.setHint(getResources().getString(R.string.facebook));
                    edtICV.setText(AdConfig.getBusinessFacebook());
                } else if (AdConfig.getBusinessSocialType() == 4) {
                    txtOccupation.setText(getResources().getString(R.string.twitter));
                    imgOccupation.setImageResource(R.drawable.ic_twitetr);
                    edtICV.setHint(getResources().getString(R.string.twitter));
                    edtICV.setText(AdConfig.getBusinessTwitter());
                } else if (AdConfig.getBusinessSocialType() == 5) {
                    txtOccupation.setText(getResources().getString(R.string.mail));
                    imgOccupation.setImageResource(R.drawable.ic_mail);
                    edtICV.setHint(getResources().getString(R.string.mail));
                    edtICV.setText(AdConfig.getBusinessEmail());
                }
            } catch (Exception e) {
                // Reaching here means AdConfig threw while the type was read or a branch ran; the
                // trace is printed and the stored display name picks the views instead.
                e.printStackTrace();

                // Fall back to matching the platform's display name (English, Gujarati, Hindi)
                if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Website") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0ab5\u0ac7\u0aac\u0ab8\u0abe\u0a87\u0a9f")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f")) {
                    // Matching ignores case, so a stored "website" still matches; a name that
                    // matches no branch leaves the views as they were.
                    txtOccupation.setText(getResources().getString(R.string.label_website));
                    imgOccupation.setImageResource(R.drawable.ic_type_website);
                    edtICV.setHint(getResources().getString(R.string.label_website));
                    edtICV.setText(AdConfig.getBusinessWebsite());
                } else if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Instagram") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0abe\u0a97\u0acd\u0ab0\u0abe\u0aae")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e")) {
                    txtOccupation.setText(getResources().getString(R.string.instagram));
                    imgOccupation.setImageResource(R.drawable.ic_sb_instagram);
                    edtICV.setHint(getResources().getString(R.string.instagram));
                    edtICV.setText(AdConfig.getBusinessInstagram());
                } else if (AdConfig.getBusinessSocialName().equalsIgnoreCase("YouTube") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aaf\u0ac1\u0a9f\u0acd\u0aaf\u0ac1\u0aac")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c")) {
                    txtOccupation.setText(getResources().getString(R.string.youtube));
                    imgOccupation.setImageResource(R.drawable.ic_youtube);
                    edtICV.setHint(getResources().getString(R.string.youtube));
                    edtICV.setText(AdConfig.getBusinessYoutube());
                } else if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Facebook") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aab\u0ac7\u0ab8\u0aac\u0ac1\u0a95")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915")) {
                    txtOccupation.setText(getResources().getString(R.string.facebook));
                    imgOccupation.setImageResource(R.drawable.ic_sb_facebook);
                    edtICV.setHint(getResources().getString(R.string.facebook));
                    edtICV.setText(AdConfig.getBusinessFacebook());
                } else if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Twitter") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a9f\u0acd\u0ab5\u0abf\u0a9f\u0ab0")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930")) {
                    txtOccupation.setText(getResources().getString(R.string.twitter));
                    imgOccupation.setImageResource(R.drawable.ic_twitetr);
                    edtICV.setHint(getResources().getString(R.string.twitter));
                    edtICV.setText(AdConfig.getBusinessTwitter());
                } else if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Email") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aae\u0ac7\u0a87\u0ab2")
                        || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932")) {
                    txtOccupation.setText(getResources().getString(R.string.mail));
                    imgOccupation.setImageResource(R.drawable.ic_mail);
                    edtICV.setHint(getResources().getString(R.string.mail));
                    edtICV.setText(AdConfig.getBusinessEmail());
                }
            }


            // A save without reopening the chooser keeps the stored type.
            selectedType = AdConfig.getBusinessSocialType();
            // The stored logo is loaded only when its path is non-empty; an empty path hides the
            // image view.
            profilePath = AdConfig.getBusinessLogo();
            if (!profilePath.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(profilePath).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
            } else {
                profileImage.setVisibility(View.GONE);
            }

        }


        return v;
    }

    /**
     * Static, taking the fragment; it must run after onCreateView, because it reads the bound
     * EditTexts, context and activity. It writes the same B_ keys that onCreateView reads back.
     */
    public static void saveBusinessProfile(BusinessProfileFragment fragment) {
        String txtCategory = fragment.edtCategory.getText().toString();
        DispatchHolder.getInstance().putString("B_Category", txtCategory);
        String txtName = fragment.edtName.getText().toString();
        DispatchHolder.getInstance().putString("B_Name", txtName);
        String txtDesignation = fragment.edtDesignation.getText().toString();
        DispatchHolder.getInstance().putString("B_Designation", txtDesignation);
        String txtAddress = fragment.edtAddress.getText().toString();
        DispatchHolder.getInstance().putString("B_Address", txtAddress);
        String txtWhatsApp = fragment.edtWhatsapp.getText().toString();
        DispatchHolder.getInstance().putString("B_Whatsapp", txtWhatsApp);
        // Stores whatever profilePath holds: the stored logo, a new crop, or null when neither
        // exists.
        DispatchHolder.getInstance().putString("B_ProfilePath", fragment.profilePath );
        // Saving the business profile leaves business mode on. Only the switch into it needs
        // persisting, through "isProfileBusiness".
        if (!AdConfig.isBusiness()){
            // The static flags switch mode only for the running process; the preference is what
            // carries the switch across a restart.
            AppConstants.isBusiness = true;
            AppConstants.isPersonal = false;
            DispatchHolder.getInstance().putBoolean("isProfileBusiness", true);
        }else {
            AppConstants.isBusiness = true;
            AppConstants.isPersonal = false;
        }
        // The dashboard cards and the saved-post frames show the saved profile when they return.
        AppConstants.refreshProfile = true;
        AppConstants.refreshAdapters = true;
        // The toast is shown before the activity closes. The host must be EditProfileActivity: for
        // any other activity the cast throws ClassCastException, after all values have already
        // been written.
        Toast.makeText(fragment.context, "Update Successfully", Toast.LENGTH_SHORT).show();
        ((EditProfileActivity)fragment.activity).finish();
    }


}
