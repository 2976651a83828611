// Stand-in only (no SDK class of this name): how the Google Mobile Ads stand-ins deliver loads and shows.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static volatile LoadAdError loadError;

    private StandInAds() {
    }

    /** For tests only: while set, every ad load reports this error; null (the default) lets loads succeed. */
    public static void setLoadError(LoadAdError error) {
        loadError = error;
    }

    static LoadAdError loadError() {
        return loadError;
    }

    /** Results arrive later on the main thread, as the SDK delivers them. */
    public static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /** Reports a load through the callback: the stand-in ad, or the error a test set. */
    public static <T> void load(AdLoadCallback<T> callback, T ad) {
        deliver(() -> {
            LoadAdError error = loadError;
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }

    /** A full-screen show: shown, then the reward if there is one, then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        deliver(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
