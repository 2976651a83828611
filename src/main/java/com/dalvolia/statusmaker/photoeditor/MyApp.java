package com.dalvolia.statusmaker.photoeditor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdManager;

import com.revenuecat.purchases.Package;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The application. It keeps the app-wide state the screens share, and shows the app-open ad
 * when the app comes back to the foreground.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    public static MyApp instance;

    /** Set once the ad SDK has been initialised at start; app-open ads load only after that. */
    public static boolean adsInitialized;
    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd;

    /** Validation messages of the current language, refreshed by every screen. */
    public static String usernameMsg, passwordMsg, passwordWrongMsg, emailMsg, emailWrongMsg, phoneMsg, loginButtonText, mobileNumberMsg;

    /** What a post card shows for a profile detail that has not been filled in yet. */
    public static final String defaultBusinessName = "Business Name";
    public static final String defaultBusinessDesignation = "Designation";
    public static final String defaultBusinessAddress = "Business Address";
    public static final String defaultMobileNumber = "Mobile Number";
    public static final String defaultName = "Your Name";
    public static final String defaultAbout = "About You";
    public static final String defaultAddress = "Your Address";

    /** The RevenueCat packages of the current offering, read by the upgrade screens. */
    public List<Package> packages = new ArrayList<>();

    /** Created by the ad layer once the first full-screen ad is loaded. */
    public AppOpenAdManager appOpenAdManager;

    private int startedActivities;
    private boolean wentToBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Key sent as m_key on every REST call: the system property statusapi.key, the same setting
     * the server stand-in checks it against.
     */
    public static String getAppDecryptKey() {
        return System.getProperty("statusapi.key", "local-dev-key");
    }

    /** Identifier of the RevenueCat offering whose packages are sold (RevenueCat's default offering). */
    public static String getPurchasesIdentifier() {
        return "default";
    }

    /**
     * The amount of a formatted store price: "$1,299.99" gives 1299.99, "₹499" gives 499. A price
     * without a number gives 0.
     */
    public static double parsePrice(String formatted) {
        if (formatted == null) {
            return 0;
        }
        Matcher matcher = Pattern.compile("(\\d{1,3}(?:,\\d{3})+|\\d+)(\\.\\d+)?").matcher(formatted);
        if (!matcher.find()) {
            return 0;
        }
        return Double.parseDouble(matcher.group().replace(",", ""));
    }

    // The app-open ad is shown when an activity starts after all of the app's activities had
    // stopped, that is when the user comes back to the app (not at the first start).
    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && wentToBackground) {
            wentToBackground = false;
            if (appOpenAdManager != null) {
                appOpenAdManager.showIfAvailable(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
