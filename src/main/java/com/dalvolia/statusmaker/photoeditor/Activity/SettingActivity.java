/*
 * Builds the settings screen: rows that each open an action through SettingsClickListener, a badge
 * shown or hidden from a consent status, a fixed version label, and the app language shown by its
 * native name. The consent status comes from the UMP ConsentInformation held by the shared
 * CallbackDispatcher. That dispatcher is created on first use and reused afterwards. All state is
 * set once in onCreate, with nothing loaded asynchronously.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.NoOpClickListener;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScreenClickDispatcher;

import config.AdConfig;

import app.ads.AdHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolia.statusmaker.photoeditor.R;

import app.callbacks.CallbackDispatcher;

import com.google.android.ump.ConsentInformation;

public class SettingActivity extends BaseActivity {
    /**
     * Static handle to the latest settings screen, set in onCreate.
     */
    public static SettingActivity instance;
    public ImageView backButton;
    public ImageView premiumBadge;
    public LinearLayout accountLayout;
    public LinearLayout notificationsLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public TextView versionText;
    public LinearLayout privacyLayout;
    public LinearLayout termsLayout;
    public LinearLayout aboutLayout;
    public TextView languageText;
    public CallbackDispatcher callbackDispatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Context applicationContext = getApplicationContext();
        // Created with the application context rather than this activity, so the shared object
        // does not keep a closed screen alive; later screens reuse the same instance.
        if (CallbackDispatcher.instance == null) {
            CallbackDispatcher.instance = new CallbackDispatcher(applicationContext);
        }
        callbackDispatcher = CallbackDispatcher.instance;
        instance = this;

        backButton = findViewById(R.id.backButton);
        premiumBadge = findViewById(R.id.premiumBadge);
        accountLayout = findViewById(R.id.accountLayout);
        notificationsLayout = findViewById(R.id.notificationsLayout);
        shareLayout = findViewById(R.id.shareLayout);
        rateLayout = findViewById(R.id.rateLayout);
        privacyLayout = findViewById(R.id.privacyLayout);
        termsLayout = findViewById(R.id.termsLayout);
        aboutLayout = findViewById(R.id.aboutLayout);
        versionText = findViewById(R.id.versionText);
        languageText = findViewById(R.id.languageText);

        // target is cast to ConsentInformation; the badge shows only for OBTAINED, and every other
        // status (UNKNOWN, REQUIRED, NOT_REQUIRED) hides it.
        if (((ConsentInformation) callbackDispatcher.target).getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            premiumBadge.setVisibility(View.VISIBLE);
        } else {
            premiumBadge.setVisibility(View.GONE);
        }

        // The rows share SettingsClickListener with the integers 0 to 6, while the rate row gets a
        // listener class of its own.
        backButton.setOnClickListener(new SettingsClickListener(this, 0));
        accountLayout.setOnClickListener(new SettingsClickListener(this, 1));
        notificationsLayout.setOnClickListener(new SettingsClickListener(this, 2));
        shareLayout.setOnClickListener(new SettingsClickListener(this, 3));
        rateLayout.setOnClickListener(new NoOpClickListener());
        privacyLayout.setOnClickListener(new SettingsClickListener(this, 4));
        termsLayout.setOnClickListener(new SettingsClickListener(this, 5));
        aboutLayout.setOnClickListener(new SettingsClickListener(this, 6));
        premiumBadge.setOnClickListener(new ScreenClickDispatcher(4, this));
        // The version label is a fixed string, not read from the installed package.
        versionText.setText("V 3.5");

        AdHelper.showCollapsibleBannerAd(this, (ViewGroup) findViewById(R.id.adContainerView));

        // Only four codes are matched, ignoring case, so "EN" also shows English; any other code
        // leaves languageText with its layout text.
        if (AdConfig.getLanguage().equalsIgnoreCase("en")) {
            languageText.setText("English");
        } else if (AdConfig.getLanguage().equalsIgnoreCase("hi")) {
            languageText.setText("हिंदी");
        } else if (AdConfig.getLanguage().equalsIgnoreCase("mr")) {
            languageText.setText("मराठी");
        } else if (AdConfig.getLanguage().equalsIgnoreCase("gu")) {
            languageText.setText("ગુજરાતી");
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 13));
    }
}
