package com.dalvolia.statusmaker.photoeditor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.action.ActionRunnable;
import app.ads.AdHelper;
import app.callbacks.CallbackDispatcher;
import app.crashlytics.ActionDispatcher;
import app.crashlytics.TaskDispatcher;
import app.dispatch.DispatchHolder;
import app.splash.SplashConfigCheck;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.EmojiLoadCallback;
import callbacks.Dispatcher;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.messaging.FirebaseMessaging;
import config.AdConfig;
import net.ellazo.RetrofitProvider;
import net.ellazo.StatusApi;
import splash.SplashRunnable;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The launcher screen. At once: the messaging token, the consent step and the config poll. Once
 * the token is there the user sync (getUserData) runs and sets loginState (1 done, 2 failed); once
 * consent is done the ads start and loginState is polled; then the splash interstitial, and after
 * it the dashboard with templateId and postType, or the language screen on the first run.
 */
public class SplashActivity extends BaseActivity {
    public static int requestCode;

    /** The user sync's result: 0 waiting, 1 done, 2 failed. */
    public int loginState;
    /** The dashboard's start: "TemplateId" and "PostType" extras, "0" when not given. */
    public String templateId;
    public String postType;

    // The consent step (ActionDispatcher.handleEmojiLoaded) and the start's two polls (ActionRunnable
    // 2 and 3, SplashRunnable 2).

    /** Set once the consent step is done, whether or not ads may be requested. */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /** The wait still to run before the next screen may open, in ms (0: none; no wait is set here). */
    public long remainingTime;
    /** Polls loginState every loadDelay ms. */
    public final Handler loadHandler = new Handler(Looper.getMainLooper());
    public Runnable loadRunnable = new SplashRunnable(this, 2);
    public long loadDelay = 1000;
    /** Polls the config value (AdConfig.getConfigValue) every configDelay ms. */
    public final Handler configHandler = new Handler(Looper.getMainLooper());
    public final Runnable configRunnable = new ActionRunnable(2, new SplashConfigCheck(this));
    public long configDelay = 1000;

    /** The consent manager the settings screen shares; its target is the consent information. */
    public CallbackDispatcher getConsentManager() {
        if (CallbackDispatcher.instance == null) {
            CallbackDispatcher.instance = new CallbackDispatcher(getApplicationContext());
        }
        return CallbackDispatcher.instance;
    }

    /** Ads may be requested: the ad SDK starts. */
    public void initializeAds() {
        MobileAds.initialize(this, status -> {
        });
    }

    /**
     * The config value (the messaging token) is there: the user sync starts. Its reply
     * (CallbackDispatcher 2) stores the user and sets loginState, which the consent step polls.
     */
    public void onConfigLoaded() {
        StatusApi statusApi = RetrofitProvider.getRetrofit().create(StatusApi.class);
        statusApi.getUserData(installId(), AdConfig.getConfigValue(), MyApp.getAppDecryptKey(), 26)
                .enqueue(new CallbackDispatcher(2, this));
    }

    /** The id the server knows this install by: the stored one, else ANDROID_ID, else a new one. */
    public String installId() {
        String deviceId = AdConfig.getDeviceId();
        if (deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    /** The user sync is done: the splash interstitial, then the next screen (Dispatcher 5). */
    public void onLoadFinished() {
        AdHelper.showSplashInterstitial(this, new Dispatcher(5, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        templateId = getIntent().getStringExtra("TemplateId");
        postType = getIntent().getStringExtra("PostType");
        if (templateId == null) {
            templateId = "0";
        }
        if (postType == null) {
            postType = "0";
        }
        // The messaging token is the config value the user sync waits for (configRunnable).
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DispatchHolder.getInstance().putString("token", task.getResult());
            }
        });
        configHandler.post(configRunnable);
        // Consent first (TaskDispatcher.onInfoUpdated -> ActionDispatcher.handleEmojiLoaded): it
        // starts the ads and then waits for the user sync; a failed update goes on the same way.
        // Neither step reads its kind; 5 and 17 are kinds no other caller uses.
        ActionDispatcher startupAction = new ActionDispatcher(17, this);
        ((ConsentInformation) getConsentManager().target).requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(), new TaskDispatcher(this, 5, startupAction),
                error -> new EmojiLoadCallback(1, startupAction).onLoadResult(null));
    }
}
