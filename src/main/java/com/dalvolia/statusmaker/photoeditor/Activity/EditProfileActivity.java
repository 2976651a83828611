/*
 * Builds a two-tab profile screen. onCreate creates both forms, adds two tabs that share one
 * custom layout, shows the business form and colours both tabs. It then passes later tab changes
 * to a listener that gets this activity, so that listener can reach the public tabOne, tabTwo,
 * selectTab and applyTab. selectTab swaps the visible form, and applyTab recolours one tab.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.business.BusinessProfileFragment;
import app.business.ProfileSetupFragment;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.EditProfileClickListener;
import app.ui.listeners.ProfileTabListener;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * The user's profiles, one tab each: the business profile (tabOne) and the personal profile
 * (tabTwo). Each form picks and crops its own photo or logo and saves itself.
 */
public class EditProfileActivity extends BaseActivity {
    /**
     * Set to this in each onCreate, so it holds the most recently created instance of this screen.
     */
    public static EditProfileActivity instance;

    /**
     * Both forms are built once per onCreate and kept. Switching tabs hands these same fragment
     * objects back to selectTab instead of making new ones.
     */
    public Fragment tabOne;
    public Fragment tabTwo;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_profile);
        instance = this;

        ImageView backButton = (ImageView) findViewById(R.id.editProfileBack);
        ImageView settingsButton = (ImageView) findViewById(R.id.editProfileSettings);
        // Both buttons share one listener class, and only the second argument tells them apart.
        backButton.setOnClickListener(new EditProfileClickListener(this, 0));
        settingsButton.setOnClickListener(new EditProfileClickListener(this, 1));

        tabOne = new BusinessProfileFragment();
        tabTwo = new ProfileSetupFragment();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.profileTabLayout);
        // Both tabs inflate the same layout, and its root view is cast to TextView here and in
        // applyTab. That layout must therefore stay a single TextView.
        TabLayout.Tab businessTab = tabLayout.newTab().setCustomView(R.layout.item_profile_tab);
        TabLayout.Tab personalTab = tabLayout.newTab().setCustomView(R.layout.item_profile_tab);
        ((TextView) businessTab.getCustomView()).setText(R.string.edit_profile_business);
        ((TextView) personalTab.getCustomView()).setText(R.string.edit_profile_personal);
        // Adding the business tab with true selects it. No selection listener is attached yet, so
        // nothing reacts to this starting selection, and the next lines set the form and the
        // colours by hand.
        tabLayout.addTab(businessTab, true);
        tabLayout.addTab(personalTab, false);
        selectTab(tabOne);
        applyTab(this, businessTab, true);
        applyTab(this, personalTab, false);
        tabLayout.addOnTabSelectedListener(new ProfileTabListener(this, 1));

        // The callback is registered with this activity as its lifecycle owner, so it is dropped
        // when the activity is destroyed. Each screen passes its own number, 6 here.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));
    }

    /** Shows the form of one tab. */
    public final void selectTab(Fragment fragment) {
        // replace removes whatever form is in profileContainer and adds this one. commit schedules
        // the change, so the form is not yet attached when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.profileContainer, fragment).commit();
    }

    /** Draws a tab as selected (filled) or not. */
    public static void applyTab(EditProfileActivity activity, TabLayout.Tab tab, boolean selected) {
        TextView title = (TextView) tab.getCustomView();
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        // The two states swap the same two colours: selected gives a colorPrimary background with
        // white text, unselected a transparent background with colorPrimary text.
        title.setBackgroundColor(selected ? primary : Color.TRANSPARENT);
        title.setTextColor(selected ? Color.WHITE : primary);
    }
}
