// Stand-in for RevenueCat's com.revenuecat.purchases.Purchases: offerings from store.properties beside it; purchases and restores answer unpaid.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.PurchaseState;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public final class Purchases {
    /** Where the store data lies: the setting revenuecat.store, by default the file beside this one. */
    public static final String STORE_FILE = System.getProperty("revenuecat.store", "stubs/com/revenuecat/purchases/store.properties");

    private static Purchases sharedInstance;
    private static String paidProductId;

    private final Handler main = new Handler(Looper.getMainLooper());

    private Purchases() {
    }

    public static synchronized Purchases getSharedInstance() {
        // Creates the instance on first use; RevenueCat instead requires configure to have run
        // first.
        if (sharedInstance == null) sharedInstance = new Purchases();
        return sharedInstance;
    }

    /** For tests only: the store then reports this product as bought (null: nothing is bought, the default). */
    public static synchronized void standInMarkPaid(String productId) {
        paidProductId = productId;
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offerings offerings;
        try {
            // Offerings come from the local store file on each call, not RevenueCat's servers; a
            // missing or unreadable file gives a ConfigurationError.
            offerings = readOfferings();
        } catch (IOException e) {
            PurchasesError error = new PurchasesError(PurchasesErrorCode.ConfigurationError, "No store data: " + e.getMessage());
            main.post(() -> callback.onError(error));
            return;
        }
        main.post(() -> callback.onReceived(offerings));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        String productId = params.getProduct().getId();
        if (productId.equals(paid())) {
            CustomerInfo info = customerInfo();
            main.post(() -> callback.onCompleted(new StoreTransaction(productId, PurchaseState.PURCHASED), info));
        } else {
            // Any product not marked paid ends cancelled, with userCancelled true, and no store
            // screen is shown.
            PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "Purchase was cancelled.");
            main.post(() -> callback.onError(error, true));
        }
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = customerInfo();
        main.post(() -> callback.onReceived(info));
    }

    public void logIn(String appUserId, LogInCallback callback) {
        CustomerInfo info = customerInfo();
        // The user id is ignored and created is always false.
        main.post(() -> callback.onReceived(info, false));
    }

    private static synchronized String paid() {
        return paidProductId;
    }

    /** Active subscriptions only for what a test marked bought, running a month from now. */
    private static CustomerInfo customerInfo() {
        String productId = paid();
        if (productId == null) return new CustomerInfo(Collections.emptySet(), null);
        return new CustomerInfo(Collections.singleton(productId), new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
    }

    private static Offerings readOfferings() throws IOException {
        Properties store = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(STORE_FILE), StandardCharsets.UTF_8)) {
            store.load(reader);
        }
        List<Package> packages = new ArrayList<>();
        for (int i = 1; store.getProperty("package." + i) != null; i++) {
            String[] f = store.getProperty("package." + i).split("\\|");
            StoreProduct product = new StoreProduct(f[1], f[2], new StoreProduct.Price(f[3], f[4], Long.parseLong(f[5])));
            packages.add(new Package(f[0], product));
        }
        String id = store.getProperty("offering", "default");
        Map<String, Offering> all = new HashMap<>();
        Offering offering = new Offering(id, packages);
        all.put(id, offering);
        return new Offerings(offering, all);
    }
}
