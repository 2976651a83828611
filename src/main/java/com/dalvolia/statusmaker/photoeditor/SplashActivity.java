package com.dalvolia.statusmaker.photoeditor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.action.ActionRunnable;
import app.ads.AdHelper;
import app.callbacks2.CallbackDispatcher;
import app.splash.SplashConfigCheck;
import app.ui.listeners.BaseActivity;
import callbacks.Dispatcher;
import com.google.android.gms.ads.MobileAds;
import splash.SplashRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The launcher screen. The ad layer shows the splash interstitial on it; the user sync sets
 * loginState (1 done, 2 failed), and after the interstitial the dashboard opens with templateId
 * and postType, or the language screen on the first run. The start issue writes the rest.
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
    /** The wait still to run before the next screen may open, in ms (0: none). */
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

    /** The config value is there: the user sync's result is polled. */
    public void onConfigLoaded() {
        loadHandler.postDelayed(loadRunnable, loadDelay);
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
    }
}
