package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import app.dispatch.DispatchHolder;
import app.ui.listeners.BaseActivity;

import com.dalvolia.statusmaker.photoeditor.SplashActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.AdConfig;

/**
 * The app's ad manager: loads and keeps one interstitial, one rewarded and one native ad, shows
 * them before the actions that ask for them, and puts banners in the screens. The load and show
 * callbacks of this package write its state. No ad is loaded or shown while the user is ad-free
 * or the server's ad switch is off; the action then goes on at once.
 *
 * Ad units come from the preferences, "am" + type for AdMob and "adx" + type for Ad Manager; the
 * selected network's unit is tried first, and the other one after it fails under loading type
 * "multiple".
 */
public final class AdHelper {

    /** The continuation of the full-screen ad on screen; run once when it ends, then cleared. */
    public static AdCompletionCallback adCallback;
    /** When the last interstitial or rewarded ad was dismissed. */
    public static long lastInterstitialTime;

    public static InterstitialAd interstitialAd;
    public static boolean isInterstitialLoading;
    public static NativeAd nativeAd;
    public static boolean isNativeLoading;
    public static RewardedAd rewardedAd;
    public static boolean isRewardedLoading;
    /** Set when the user earned the reward of the rewarded ad on screen. */
    public static boolean rewardedPending;

    private AdHelper() {
    }

    /** Shows the loaded interstitial, then runs the callback; without one, runs it at once. */
    public static void showInterstitial(Activity activity, AdCompletionCallback callback) {
        InterstitialAd ad = interstitialAd;
        if (!adsOn() || ad == null) {
            callback.onComplete();
            preloadInterstitial(activity);
            return;
        }
        interstitialAd = null;
        adCallback = callback;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, 0));
        ad.show(activity);
    }

    /**
     * Shows the rewarded ad; the callback runs when the user earned the reward, or when no ad can
     * be shown.
     */
    public static void showRewardedAd(Activity activity, AdCompletionCallback callback) {
        RewardedAd ad = rewardedAd;
        if (!adsOn() || ad == null) {
            callback.onComplete();
            preloadRewardedAd(activity, false);
            return;
        }
        rewardedAd = null;
        adCallback = callback;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, 2));
        ad.show(activity, rewardItem -> rewardedPending = true);
    }

    /** Loads the splash interstitial and shows it as soon as it is loaded; the callback runs after it. */
    public static void showSplashInterstitial(SplashActivity activity, AdCompletionCallback callback) {
        String[] units = units("Interstitial");
        if (!adsOn() || units == null || !usable(units[0])) {
            callback.onComplete();
            return;
        }
        adCallback = callback;
        isInterstitialLoading = true;
        InterstitialAd.load(activity.getApplicationContext(), units[0], new AdRequest.Builder().build(),
                multiple() ? new InterstitialLoadCallback(units[1], activity, units[2], units[3])
                        : new InterstitialCallback(units[1], activity));
    }

    public static void preloadInterstitial(Activity activity) {
        String[] units = units("Interstitial");
        if (!adsOn() || units == null || isInterstitialLoading || interstitialAd != null) return;
        AdRequest request = new AdRequest.Builder().build();
        if (usable(units[0])) {
            isInterstitialLoading = true;
            InterstitialAd.load(activity.getApplicationContext(), units[0], request,
                    new InterstitialPrimaryCallback(activity, units[1], units[2], units[3]));
        } else if (multiple() && usable(units[2])) {
            isInterstitialLoading = true;
            InterstitialAd.load(activity.getApplicationContext(), units[2], request, new InterstitialStateCallback());
        }
    }

    /** Loads the rewarded ad; with loadNext, the app-open ad is loaded after it. */
    public static void preloadRewardedAd(Activity activity, boolean loadNext) {
        String[] units = units("Rewarded");
        if (!adsOn() || units == null || isRewardedLoading) return;
        AdRequest request = new AdRequest.Builder().build();
        if (usable(units[0])) {
            isRewardedLoading = true;
            RewardedAd.load(activity, units[0], request, multiple()
                    ? new RewardedLoadCallback(units[2], loadNext, activity)
                    : new RewardedPreloadCallback(activity, loadNext));
        } else if (multiple() && usable(units[2])) {
            isRewardedLoading = true;
            RewardedAd.load(activity, units[2], request, new RewardedPreloadCallback(activity, loadNext));
        }
    }

    public static void preloadNativeAd(Activity activity) {
        String[] units = units("Native");
        if (!adsOn() || units == null || isNativeLoading) return;
        boolean primary = usable(units[0]);
        if (!primary && !(multiple() && usable(units[2]))) return;
        isNativeLoading = true;
        VideoOptions video = new VideoOptions.Builder().setStartMuted(true).build();
        AdLoader.Builder builder = new AdLoader.Builder(activity, primary ? units[0] : units[2])
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(video).build());
        if (primary && multiple()) {
            builder.forNativeAd(new NativeAdLoadedHandler()).withAdListener(new NativeAdLoader(activity, units[1], units[2], units[3]));
        } else {
            builder.forNativeAd(new NativeAdCacheListener()).withAdListener(new AdLoadErrorListener());
        }
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /** Puts the loaded native ad in the container; without one, loads one for the next time. */
    public static void showNativeAd(Activity activity, ViewGroup container) {
        if (!adsOn()) return;
        NativeAd ad = nativeAd;
        if (ad == null) {
            preloadNativeAd(activity);
            return;
        }
        ad.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleDefault());
        NativeAdView view = new NativeAdView(activity);
        view.setNativeAd(ad);
        container.removeAllViews();
        container.addView(view);
    }

    public static void showBannerAd(Activity activity, ViewGroup container) {
        loadBanner(activity, container, false, new AdRequest.Builder().build());
    }

    /** A banner that collapses toward the bottom of the screen. */
    public static void showCollapsibleBannerAd(Activity activity, ViewGroup container) {
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        loadBanner(activity, container, true,
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }

    /** An anchored adaptive banner as wide as the container (the screen until it is laid out). */
    public static AdSize getAdaptiveBannerSize(Activity activity, ViewGroup container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density));
    }

    // The banner listener is added to the container once loaded, and under "multiple" it retries
    // with the other network's unit.
    private static void loadBanner(Activity activity, ViewGroup container, boolean collapsible, AdRequest request) {
        String[] units = units("Banner");
        if (!adsOn() || units == null) return;
        AdView adView = new AdView(activity);
        adView.setAdSize(getAdaptiveBannerSize(activity, container));
        if (usable(units[0])) {
            adView.setAdUnitId(units[0]);
            BaseActivity screen = (BaseActivity) activity;
            adView.setAdListener(collapsible
                    ? new CollapsibleBannerListener(units[1], units[2], screen, container, units[3], adView)
                    : new BannerAdListener(units[1], units[2], screen, container, units[3], adView));
        } else if (multiple() && usable(units[2])) {
            adView.setAdUnitId(units[2]);
            adView.setAdListener(new BannerListener(units[3], container, adView, 0));
        } else {
            return;
        }
        adView.loadAd(request);
    }

    private static boolean adsOn() {
        return !AdConfig.isAdFree() && AdConfig.getAdStatus().intValue() != 0;
    }

    private static boolean multiple() {
        return AdConfig.getLoadingType().equalsIgnoreCase("multiple");
    }

    /** A blank id, null or "null" means no unit. */
    private static boolean usable(String id) {
        return id != null && !id.equalsIgnoreCase("") && !id.equalsIgnoreCase("null");
    }

    /**
     * The units of one ad type: the selected network's unit and label, then the other network's;
     * null when no known network is selected.
     */
    private static String[] units(String type) {
        SharedPreferences preferences = (SharedPreferences) DispatchHolder.getInstance().preferences;
        String admob = preferences.getString("am" + type, "");
        String adx = preferences.getString("adx" + type, "");
        String network = AdConfig.getSelectedNetwork();
        if (network.equalsIgnoreCase("admob")) return new String[] {admob, "admob", adx, "adx"};
        if (network.equalsIgnoreCase("adx")) return new String[] {adx, "adx", admob, "admob"};
        return null;
    }
}
