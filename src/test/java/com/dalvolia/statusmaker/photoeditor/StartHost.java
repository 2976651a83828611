package com.dalvolia.statusmaker.photoeditor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.ads.AdHelper;
import app.dispatch2.AppConstants;
import app.dispatch2.DispatchHolder;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StatusServer;

/**
 * What the start tests need of the host (Robolectric on a desktop JVM): Retrofit's delivery on the
 * main looper, the server stand-in on 127.0.0.1, fresh preferences, and a way to wait for replies.
 */
final class StartHost {
    private static StatusServer server;
    private static String vmName;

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
        // A new install and process: nothing kept from an earlier test of the same sandbox.
        ((SharedPreferences.Editor) DispatchHolder.getInstance().editor).clear().commit();
        AdHelper.adCallback = null;
        AdHelper.interstitialAd = null;
        AdHelper.isInterstitialLoading = false;
        AdHelper.nativeAd = null;
        AdHelper.isNativeLoading = false;
        AdHelper.rewardedAd = null;
        AdHelper.isRewardedLoading = false;
        MyApp.adsInitialized = false;
        MyApp.isShowingAd = false;
    }

    /** Puts java.vm.name back for the plain JVM tests of the same run. */
    static void stop() {
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * The server stand-in, once a run, where the app looks for it, with a data folder under target/.
     * Once a JVM: each Robolectric sandbox (legacy or native graphics) has its own copy of this class.
     */
    private static synchronized void startServer() throws IOException {
        if (Boolean.getBoolean("starthost.server")) {
            return;
        }
        if (System.getProperty("statusapi.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("statusapi.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        File target = new File("target");
        target.mkdirs();
        File data = Files.createTempDirectory(target.toPath(), "statusapi-test-").toFile();
        server = StatusServer.start(AppConstants.BASE_URL, MyApp.getAppDecryptKey(), data);
        System.setProperty("starthost.server", "true");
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
