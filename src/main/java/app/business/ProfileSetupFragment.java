package app.business;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.crashlytics.ActionDispatcher;
import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import com.bumptech.glide.Glide;
import com.dalvolia.statusmaker.photoeditor.R;
import com.yalantis.ucrop.UCrop;

import config.AdConfig;

import java.io.File;

/**
 * The personal profile form of the profile screen: name, mobile, about, one social handle and a
 * photo (picked, cropped square, copied into the app's profile folder). The form starts from the
 * saved personal profile; the social chooser, save and photo taps go to ProfileActionListener
 * 0, 1 and 2.
 */
public class ProfileSetupFragment extends Fragment {
    /** Icon and title of each social type, 1 to 6, as the chooser shows them. */
    private static final int[] SOCIAL_ICONS = {R.drawable.ic_social_instagram, R.drawable.ic_social_youtube,
            R.drawable.ic_social_facebook, R.drawable.ic_social_twitter, R.drawable.ic_social_email, R.drawable.ic_social_website};
    private static final int[] SOCIAL_TITLES = {R.string.social_instagram, R.string.social_youtube,
            R.string.social_facebook, R.string.social_twitter, R.string.social_email, R.string.social_website};

    public FragmentActivity activity;
    public EditText nameInput, mobileInput, aboutInput, socialInput;
    public ImageView socialIconView, photoView;
    public TextView socialTitleView;
    /** Social type code: 1 Instagram, 2 YouTube, 3 Facebook, 4 Twitter, 5 Email, 6 Website. */
    public int selectedSocialMedia = 1;
    public ProgressDialog progressDialog;
    /** True once a photo was picked in this form (it is then sent); imagePath is its file, else the saved photo's. */
    public boolean hasProfileImage;
    public String imagePath;
    public ActivityResultLauncher imagePickerLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_personal_info, container, false);
        activity = requireActivity();
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActionDispatcher(19, this));

        nameInput = v.findViewById(R.id.personalName);
        mobileInput = v.findViewById(R.id.personalMobile);
        aboutInput = v.findViewById(R.id.personalAbout);
        socialInput = v.findViewById(R.id.personalSocial);
        socialIconView = v.findViewById(R.id.personalSocialIcon);
        socialTitleView = v.findViewById(R.id.personalSocialTitle);
        photoView = v.findViewById(R.id.personalPhoto);

        v.findViewById(R.id.personalSocialLayout).setOnClickListener(new ProfileActionListener(this, 0));
        v.findViewById(R.id.personalSave).setOnClickListener(new ProfileActionListener(this, 1));
        v.findViewById(R.id.personalPhotoLayout).setOnClickListener(new ProfileActionListener(this, 2));

        SharedPreferences prefs = (SharedPreferences) DispatchHolder.getInstance().preferences;
        if (prefs.getBoolean("isProfileAdded", false)) {
            nameInput.setText(prefs.getString("P_Name", ""));
            mobileInput.setText(prefs.getString("P_MobileNo", ""));
            aboutInput.setText(prefs.getString("P_About", ""));
            selectedSocialMedia = AdConfig.getPersonalSocialType();
            // The saved network under its own icon, title and hint, as the chooser shows it.
            int shown = selectedSocialMedia >= 2 && selectedSocialMedia <= 6 ? selectedSocialMedia - 1 : 0;
            socialIconView.setImageResource(SOCIAL_ICONS[shown]);
            socialTitleView.setText(SOCIAL_TITLES[shown]);
            socialInput.setHint(shown == 0 ? R.string.social_instagram_hint : SOCIAL_TITLES[shown]);
            socialInput.setText(socialHandle(selectedSocialMedia));
            String photo = AdConfig.getPersonalPhoto();
            imagePath = photo;
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(this).load(photo).into(photoView);
            }
        }
        return v;
    }

    private static String socialHandle(int type) {
        switch (type) {
            case 2: return AdConfig.getPersonalYoutube();
            case 3: return AdConfig.getPersonalFacebook();
            case 4: return AdConfig.getPersonalTwitter();
            case 5: return AdConfig.getPersonalEmail();
            case 6: return AdConfig.getPersonalWebsite();
            default: return AdConfig.getPersonalInstagram();
        }
    }

    // The square crop of the picked photo (UCrop) is kept in the app's "profile" folder.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri output = UCrop.getOutput(data);
        try {
            File source = new File(AppConstants.getPathFromUri(activity, output));
            File folder = new File(activity.getExternalFilesDir(null), "profile");
            AppConstants.copyFile(activity, source, folder);
            imagePath = new File(folder, source.getName()).getAbsolutePath();
            hasProfileImage = true;
            Glide.with(this).load(imagePath).into(photoView);
        } catch (Exception e) {
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
