package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdHelper;
import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;

import com.razorpay.Checkout;
import com.revenuecat.purchases.Purchases;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.StatusServer;

/**
 * What the start tests need of the host (Robolectric on a desktop JVM): Retrofit's delivery on the
 * main looper, the server stand-in on 127.0.0.1, fresh preferences, and a way to wait for replies.
 */
final class StartHost {
    /** The server stand-in's data folder: what it stored. */
    static File data;
    private static String vmName;
    private static File externalStorage;

    private StartHost() {
    }

    /**
     * Call before the app first uses Retrofit. Retrofit (and OkHttp) choose their platform from
     * java.vm.name when first loaded in the sandbox: "Dalvik" makes Retrofit hand replies to the
     * main looper, as on a device, instead of OkHttp's threads.
     */
    static void start() throws IOException {
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        startServer();
        DeviceHost.prepare(externalStorage);
        // A new install and process: nothing kept from an earlier test of the same sandbox.
        ((SharedPreferences.Editor) DispatchHolder.getInstance().editor).clear().commit();
        Checkout.standInPayNext(null);
        Purchases.standInMarkPaid(null);
        AdHelper.adCallback = null;
        AdHelper.interstitialAd = null;
        AdHelper.isInterstitialLoading = false;
        AdHelper.nativeAd = null;
        AdHelper.isNativeLoading = false;
        AdHelper.rewardedAd = null;
        AdHelper.isRewardedLoading = false;
        MyApp.adsInitialized = false;
        MyApp.isShowingAd = false;
        AppConstants.refreshProfile = false;
        AppConstants.refreshAdapters = false;
    }

    /** Puts java.vm.name back for the plain JVM tests of the same run. */
    static void stop() {
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * The server stand-in, once a run, where the app looks for it, with a data folder under target/,
     * and the device's external storage beside it. Once a JVM: each Robolectric sandbox (legacy or
     * native graphics) has its own copy of this class, so the folders are kept as properties.
     */
    private static synchronized void startServer() throws IOException {
        if (System.getProperty("starthost.storage") == null) {
            if (System.getProperty("statusapi.url") == null) {
                try (ServerSocket free = new ServerSocket(0)) {
                    System.setProperty("statusapi.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
                }
            }
            File target = new File("target");
            target.mkdirs();
            File folder = Files.createTempDirectory(target.toPath(), "statusapi-test-").toFile();
            StatusServer.start(AppConstants.BASE_URL, MyApp.getAppDecryptKey(), folder);
            System.setProperty("starthost.data", folder.getPath());
            System.setProperty("starthost.storage", Files.createTempDirectory(target.toPath(), "external-storage-").toFile().getAbsolutePath());
        }
        data = new File(System.getProperty("starthost.data"));
        externalStorage = new File(System.getProperty("starthost.storage"));
    }

    /** The start up to the first screen after the splash: the user sync has stored the server's user and quotas. */
    static void syncUser() {
        nextStarted(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    }

    /** Waits until the app starts its next screen (its own or another app's) and returns the intent. */
    static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row at that position of a list, scrolled to the list's top (so later layout passes keep it, a 0-px row too) and laid out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        if (layout instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layout).scrollToPositionWithOffset(position, 0);
        } else if (layout instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layout).scrollToPositionWithOffset(position, 0);
        } else {
            list.scrollToPosition(position);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper (its clock too) until done, waiting for the server's replies. */
    static void idleUntil(BooleanSupplier done) {
        // The sandbox's clocks are the looper's; this counts real waits: at most ~20 s.
        for (int i = 0; i < 2_000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }
}
