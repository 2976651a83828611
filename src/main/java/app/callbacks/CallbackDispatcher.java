/*
 * One class stands in for many unrelated callbacks. The type fixed at construction picks the
 * branch in each method that switches on it, and target holds the one object that role acts on,
 * cast in each method to the class it expects. File helpers build cache names from keys, look for
 * cached files, write new ones under a cache directory, and read a JSON settings file. Network
 * callbacks do two jobs: they copy a login response into DispatchHolder and AppConstants and set
 * the splash activity's loginState, and they append a dashboard page to its lists. Subscription
 * offerings become plan models and price labels, and the remaining methods handle window insets,
 * menus, overlay events, color picks and export screens. An instance works only for the callbacks
 * that match the target it was given; any other callback fails its cast.
 */
package app.callbacks;

import app.dispatch.DispatchWrapper;

import G4.g_2;

import app.ui.listeners.ActionRunnable;
import app.ui.listeners.DispatchRunnable;

import config.AdConfig;

import app.ads.AdCompletionCallback;

import adapter.TemplatePostAdapter;
import adapter.OnItemClickListener;

import app.business.ColorPaletteFragment;

import app.dispatch.AppConstants;
import c0.e_2;
import app.dispatch.DispatchHolder;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import coordinator.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import recycler.RecyclerView;

import results.ResultHolder;

import billing.LoginListener;

import c0.B0_2;
import c0.D0_2;
import c0.X;
import c0.v_2;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.o7;
import material.CollapsingToolbarLayout;
import com.google.gson.internal.u_2;
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryName;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.GetUserData.UserData;
import com.dalvolia.statusmaker.photoeditor.Model.PremiumPlanModel;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.SplashActivity;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import events.EventListener;

import g.w_2;
import g.x_2;

import h0.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.z_2;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import s3.F;
import s3.L_2;

import app.events.ShareTask;

import targets.ShareTarget;

import app.crashlytics.ActionDispatcher;
import app.crashlytics.ExportTask;

import callbacks.Dispatcher;

import text.StringUtils;

import threads.WorkerThreadFactory;

/**
 * Each interface method reads target under the class its own role needs. A single instance
 * therefore serves only the callbacks that match how it was built, and calling any other one
 * throws ClassCastException at the first cast.
 */
public class CallbackDispatcher implements v_2, Callback, OnItemClickListener, e_2, AdCompletionCallback,
        ReceiveOfferingsCallback, I0.d_2, EventListener, ResultHolder, com.google.gson.internal.m_2, z_2, h4.c_2 {
    public static CallbackDispatcher instance;
    /**
     * Selects the branch in the methods that switch on it: 2 is the login response, 6 the
     * saved-post export, 1 and 15 the inset cases, and 24 the class-based path in y(). The
     * dedicated constructors fix it to 9, 14, 17, 23 or 29.
     */
    public final  int type;
    /**
     * The single object the callbacks act on. Depending on the role it is, for example, a File, a
     * RecyclerView, an activity, a layout or a wrapper whose inner fields are read.
     */
    public Object target;

    /**
     * Leaves target null. Since target is public and not final, it has to be assigned before any
     * method that casts it is called.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * The type must agree with the class of target, because the branch chosen by type decides
     * which cast each method applies.
     */
    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    public static String cacheFileName(String baseCacheKey, CacheFileType type, boolean isTemp) {
        String tempPrefix = isTemp ? ".temp" : "";
        String extension = tempPrefix + type.extension;
        String cacheKey = baseCacheKey.replaceAll("\\W+", "");
        int maxQueryKeyLength = 242 - extension.length();
        // A key over the limit is replaced by its MD5 digest in hex: 16 bytes give 32 characters.
        // The same long key therefore always maps to the same short name.
        if (cacheKey.length() > maxQueryKeyLength) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the key is cut to the limit instead. Two long keys that
                // share their leading characters then produce the same name.
                return StringUtils.concat("lottie_cache_", cacheKey.substring(0, maxQueryKeyLength), extension);
            }
            byte[] digest = messageDigest.digest(cacheKey.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte aDigest : digest) {
                // %02x applied to a Byte prints its unsigned value, so -1 gives ff and 10 gives
                // 0a. Each byte adds exactly two characters.
                sb.append(String.format((String) "%02x", (Object[]) new Object[]{aDigest}));
            }
            cacheKey = sb.toString();
        }
        return StringUtils.concat("lottie_cache_", cacheKey, extension);
    }

    /**
     * For type 24, target is a Class and the instance comes from u_2.a.a. Every other type treats
     * target as a no-argument Constructor. The default block always returns or throws, so only
     * case 24, whose empty body leaves the switch, reaches the code after it.
     */
    @Override
    public Object y() {
        switch (type) {
            default: {
                try {
                    // A null argument array counts as no arguments for Constructor.newInstance, so
                    // this call works only for constructors that take no parameters.
                    return ((Constructor) target).newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + q5.c_2.b(((Constructor) target)) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so that the reported exception is the one the
                    // constructor itself threw, not the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + q5.c_2.b(((Constructor) target)) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    com.facebook.appevents.n_2 reflectionHelper = q5.c_2.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            }

            case 24:
        }
        // Reached only for type 24. Any exception while creating the instance is rethrown with a
        // message that names the class and suggests ways to register it.
        Class<?> rawType2 = (Class<?>) target;
        try {
            Object o = u_2.a.a(rawType2);
            return o;
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + rawType2 + ". "
                    + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
                    + "constructor may fix this problem.", e);
        }

    }


    /**
     * Checks the non-temporary names in a fixed order, JSON, then ZIP, then GZIP, and returns the
     * first file that exists, or null if none does. If files of two kinds exist for one key, the
     * kind that comes earlier in this order wins.
     */
    public File findCachedFile(String cacheKey) {
        File cachedFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFileType.JSON, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }
        cachedFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFileType.ZIP, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }
        cachedFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFileType.GZIP, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }
        return null;
    }

    /**
     * target must be a File, as the type-14 constructor sets up. A missing file returns null
     * without opening a stream. Otherwise the String from g_2.j is parsed as a single JSON object
     * and returned.
     */
    public JSONObject readJsonFromFile() {
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", (int) 3);
        FileInputStream fileInputStream = null;
        JSONObject jsonObj = null;
        try {
            if (!((File) target).exists()) {
                boolean loggable2 = Log.isLoggable("FirebaseCrashlytics", (int) 2);
                return null;
            } else {
                fileInputStream = new FileInputStream((File) target);


                String json = g_2.j(fileInputStream);

                jsonObj = new JSONObject(json);

                return jsonObj;
            }
        } catch (Exception e) {
            // unreadable settings are returned as whatever was parsed, usually null
        } finally {
            // Runs on every exit, including the early null return, where fileInputStream was never
            // opened and is still null.
            g_2.c(fileInputStream);
        }
        // Reached only after an exception. jsonObj is assigned just before its own return, and
        // every call that can throw comes earlier, so the value here is null.
        return jsonObj;
    }


    /**
     * Passes every result code to the ProfileInstallReceiver in target through setResultCode. For
     * codes 6, 7 and 8 the second argument must be a Throwable or null, or the cast throws before
     * the code is set.
     */
    @Override
    public void c(int resultCode, Serializable sizeInfo) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable throwable = (Throwable) sizeInfo;
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }


    /**
     * target is an ActionDispatcher whose getTarget() yields the Context, and the directory sits
     * under that Context's cache dir. A plain file at that path is deleted first so the directory
     * can be created. Each cache method calls this again, so a directory removed between calls is
     * made again on the next call.
     */
    public File getNetworkCacheDir() {
        File cacheDir = new File(((Context) ((ActionDispatcher) target).getTarget()).getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            boolean delete = cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            boolean mkdirs = cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * A child that exists at the index first goes through recyclerView.o and has its animation
     * cleared. removeViewAt still runs when getChildAt returns null for that index.
     */
    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.o(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }


    /**
     * Copies input into a temp-named file in 1024-byte chunks until read returns -1. The nested
     * finally blocks close the output and then the input on every path, including failures, so
     * this method takes ownership of input and callers must not reuse it. The returned file keeps
     * its temp name, which findCachedFile does not look for.
     */
    public File writeToCache(String cacheKey, InputStream input, CacheFileType extension) throws IOException {
        String filename = cacheFileName(cacheKey, extension, true);
        File temporaryFile = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(temporaryFile);
            try {
                int read;
                byte[] buffer = new byte[1024];
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return temporaryFile;
    }

    /**
     * Does anything only when an offering exists under MyApp.getPurchasesIdentifier(). target is
     * an ActionRunnable: first is the UpgradeNowActivity, and second through fifth are TextViews
     * for two plans. Each package becomes a PremiumPlanModel, the list is handed to AdConfig, and
     * the first two plans fill the labels.
     */
    @Override
    public void onReceived(Offerings offerings) {
        if (offerings.get(MyApp.getPurchasesIdentifier()) != null) {
            try {
                MyApp.instance.packages = new ArrayList();
                Offering offering = offerings.get(MyApp.getPurchasesIdentifier());
                Objects.requireNonNull(offering);
                MyApp.instance.packages = offering.getAvailablePackages();
                ((UpgradeNowActivity) ((ActionRunnable) target).first).plans = new ArrayList();
                // The loop reads the shared MyApp.instance.packages, so plans keep the offering's
                // package order. The labels below use positions 0 and 1 of that order.
                for (int i2 = 0; i2 < MyApp.instance.packages.size(); ++i2) {
                    String string;
                    Matcher matcher;
                    PremiumPlanModel premiumPlanModel = new PremiumPlanModel();
                    UpgradeNowActivity upgradeActivity = UpgradeNowActivity.instance;
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getId();
                    premiumPlanModel.setId(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getId());
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getTitle();
                    premiumPlanModel.setName(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getTitle());
                    // Captures a currency symbol followed by a number with optional comma
                    // thousands groups and up to two decimals. For $1,299.99, group 1 is $ and
                    // group 2 is 1,299.99, which parses to 1299.99 once the commas are removed.
                    // find() accepts a match anywhere in the string.
                    Pattern pattern = Pattern.compile("(\\p{Sc})(\\d{1,3}(?:,\\d{3})*(?:\\.\\d{1,2})?)");
                    matcher = pattern.matcher(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getPrice().getFormatted());
                    if (matcher.find()) {
                        string = matcher.group((int) 1);
                        String priceNumber = matcher.group((int) 2);
                        priceNumber = priceNumber.replace((CharSequence) ",", (CharSequence) "");
                        double priceDouble = Double.parseDouble(priceNumber);
                        premiumPlanModel.setIcon(string);
                        // The int cast truncates, so 4.99 gives amount 4 while the final amount
                        // keeps 4.99 for display.
                        premiumPlanModel.setAmount((int) priceDouble);
                        premiumPlanModel.setFinalAmount(priceDouble);
                    } else {
                        ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getPrice().getFormatted();
                        // A price without a symbol directly before its digits, such as 9,99
                        // followed by a symbol, matches nothing. The whole formatted string
                        // becomes the icon and both amounts are zero, and the label code below
                        // shows only that icon.
                        premiumPlanModel.setIcon(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getPrice().getFormatted());
                        premiumPlanModel.setAmount(0);
                        premiumPlanModel.setFinalAmount(0.0);
                    }
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getPurchasingData().getProductId();
                    premiumPlanModel.setGooglePurchaseSku(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(i2)).getProduct().getPurchasingData().getProductId());
                    ((UpgradeNowActivity) ((ActionRunnable) target).first).plans.add(premiumPlanModel);
                }
                // Both label blocks below need at least two plans. With one plan, get(1) throws
                // into the catch after the first plan's labels are set. With none, get(0) throws
                // first. In both cases the dialog is still dismissed.
                AdConfig.setPremiumPlans(((UpgradeNowActivity) ((ActionRunnable) target).first).plans);
                UpgradeNowActivity currentActivity = UpgradeNowActivity.instance;
                AdConfig.getPremiumPlans().size();
                DecimalFormat f2 = new DecimalFormat("0.00");
                // With a non-zero amount, second shows icon plus final amount to two decimals, and
                // third shows final amount times 100 divided by 33.2667. For 9.99 that is 999 /
                // 33.2667 ≈ 30.03, shown after the icon. With a zero amount, second shows only the
                // icon and third is hidden.
                if (((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getAmount().intValue() != 0) {
                    ((TextView) ((ActionRunnable) target).second).setText((CharSequence) (((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 0)).getIcon() + f2.format(((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 0)).getFinalAmount())));
                    double dT = ((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 0)).getFinalAmount() * 100.0 / 33.2667;
                    ((TextView) ((ActionRunnable) target).third).setText((CharSequence) (((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 0)).getIcon() + f2.format(dT)));
                } else {
                    ((TextView) ((ActionRunnable) target).second).setText((CharSequence) ((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 0)).getIcon());
                    ((TextView) ((ActionRunnable) target).third).setVisibility(View.GONE);
                }
                // The second plan follows the same rule with the divisor 66.0. A final amount of
                // 19.99 gives 1999 / 66 ≈ 30.29 on fifth.
                if (((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getAmount().intValue() != 0) {
                    ((TextView) ((ActionRunnable) target).fourth).setText((CharSequence) (((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 1)).getIcon() + f2.format(((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 1)).getFinalAmount())));
                    double dT = ((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 1)).getFinalAmount() * 100.0 / 66.0;
                    ((TextView) ((ActionRunnable) target).fifth).setText((CharSequence) (((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 1)).getIcon() + f2.format(dT)));
                } else {
                    ((TextView) ((ActionRunnable) target).fourth).setText((CharSequence) ((PremiumPlanModel) AdConfig.getPremiumPlans().get((int) 1)).getIcon());
                    ((TextView) ((ActionRunnable) target).fifth).setVisibility(View.GONE);
                }
                ((UpgradeNowActivity) ((ActionRunnable) target).first).dismissProgressDialog();
            } catch (Exception e) {
                // Any failure while building plans or filling labels, such as a cast, parse or
                // index error, still dismisses the progress dialog.
                e.printStackTrace();
                ((UpgradeNowActivity) ((ActionRunnable) target).first).dismissProgressDialog();
            }
        }
    }

    /**
     * When k() returns a different menu, the call is treated as coming from a submenu and the
     * panel is looked up by that parent menu. The panel found then decides which of the target's
     * methods run.
     */
    @Override
    public void b(k.n_2 menu, boolean allMenusAreClosing) {
        k.n_2 parentMenu = menu.k();
        boolean isSubMenu = parentMenu != menu;
        if (isSubMenu) {
            menu = parentMenu;
        }
        w_2 panel = null;
        // A null panel array counts as empty, so no panel is found and nothing further is called.
        int length = ((x_2) target).d0 != null ? ((x_2) target).d0.length : 0;
        int i2 = 0;
        while (i2 < length) {
            w_2 currentPanel = ((x_2) target).d0[i2];
            // Panels are matched by identity against each panel's h field, and null slots are
            // skipped. The first match ends the search.
            if (currentPanel != null && currentPanel.h == menu) {
                panel = currentPanel;
                break;
            }
            ++i2;
        }
        if (panel != null) {
            // For a submenu, u receives the panel's a, the panel and the parent menu before w runs
            // with true. A top-level menu passes allMenusAreClosing to w unchanged.
            if (isSubMenu) {
                ((x_2) target).u(panel.a, panel, parentMenu);
                ((x_2) target).w(panel, true);
            } else {
                ((x_2) target).w(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Type 6 starts the export screen from SavedPostActivity.instance, which must be non-null. It
     * always passes postID 0: an editor design has no post, and the feed's posts carry no id. Every
     * other type expects a ShareTarget chain reaching a TemplatePostAdapter, and opens export
     * screen 1 while free saves are left today, else export screen 2.
     */
    @Override
    public void onComplete() {
        switch (type) {
            case 6: {
                Intent intent = new Intent(SavedPostActivity.instance, WatchVideoToExportActivity.class);
                intent.putExtra("postID", 0);
                intent.putExtra("withFramePath", ((SavedPostActivity) ((ExportTask) target).owner).framePath);
                intent.putExtra("isShare", (Boolean) ((ExportTask) target).share);
                SavedPostActivity.instance.startActivity(intent);
                break;
            }
            default: {
                TemplatePostAdapter adapter = (TemplatePostAdapter) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).owner;
                if (AppConstants.attemptCount > 0) {
                    // adapter here is the same owner that the branch below reaches by repeating
                    // the full cast chain through ShareTarget, Dispatcher and ShareTask.
                    Intent intent = new Intent(adapter.activity, WatchVideoToExportActivity.class);
                    intent.putExtra("postID", 0);
                    intent.putExtra("withFramePath", adapter.label);
                    intent.putExtra("isShare", (Boolean) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).share);
                    adapter.activity.startActivity(intent);
                    break;
                }
                // Export screen 2 receives both the frame path and the ShareTarget's outputPath as
                // the unframed path, while screen 1 above receives only the frame path.
                Intent intent = new Intent(((TemplatePostAdapter) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).owner).activity, WatchVideoToExport2Activity.class);
                intent.putExtra("withFramePath", ((TemplatePostAdapter) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).owner).label);
                intent.putExtra("withOutFramePath", (String) ((ShareTarget) target).outputPath);
                intent.putExtra("isShare", (Boolean) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).share);
                ((TemplatePostAdapter) ((ShareTask) ((Dispatcher) ((ShareTarget) target).dispatcher).target).owner).activity.startActivity(intent);
            }
        }
    }

    /**
     * Type 2 handles the splash login response with a UserData body, and every other type handles
     * a dashboard page with a CategoryName body. target is the SplashActivity or DashboardActivity
     * that matches.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 2: {
                // An unsuccessful login response leaves loginState unchanged. A successful one
                // sets it to 1 when the body code is 2 and to 2 for any other code.
                if (!response.isSuccessful()) break;
                int code = ((UserData) response.body()).getCode();
                SplashActivity splashActivity = (SplashActivity) target;
                if (code == 2) {
                    int requestCode = SplashActivity.requestCode;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    gson.toJson(response.body());
                    UserData userData = (UserData) response.body();
                    String deviceId = userData.getData().getUser().getDeviceId();
                    // The identity values are stored in DispatchHolder first. The purchases login
                    // then runs with AdConfig.getUserId() and reports through a LoginListener
                    // built with 8.
                    DispatchHolder.getInstance().putString("deviceID", deviceId);
                    String token = userData.getData().getUser().getFbToken();
                    DispatchHolder.getInstance().putString("token", token);
                    String userID = String.valueOf(userData.getData().getUser().getId());
                    DispatchHolder.getInstance().putString("userId", userID);
                    String userId = AdConfig.getUserId();
                    Purchases.getSharedInstance().logIn(userId, new LoginListener(8));
                    // Only a premium status of exactly 1 stores isPremium as true. Every other
                    // value stores false, so each login overwrites the flag.
                    if (userData.getData().getUser().getUserPremiumStatus() == 1) {
                        DispatchHolder.getInstance().putBoolean("isPremium", true);
                    } else {
                        DispatchHolder.getInstance().putBoolean("isPremium", false);
                    }
                    if (userData.getData() != null) {
                        // These counters live in static AppConstants fields. onComplete reads
                        // attemptCount when it picks the export screen.
                        AppConstants.attemptCount = userData.getData().getUser().getRemainingFreePost();
                        AppConstants.attemptLimit = userData.getData().getUser().getFreePost();
                        if (userData.getData().getPaymentSetting() != null) {
                            AppConstants.paymentProvider = userData.getData().getPaymentSetting().getPaymentMode();
                        }
                    }
                    // The profile counts as added only when name, mobile and aboutUs are all
                    // present. Each optional link is written only when non-null, so this call
                    // writes no key for a missing one.
                    if (userData.getData().getUser().getName() != null && userData.getData().getUser().getMobile() != null && userData.getData().getUser().getAboutUs() != null) {
                        String name = userData.getData().getUser().getName();
                        DispatchHolder.getInstance().putString("P_Name", name);
                        String mobile = userData.getData().getUser().getMobile();
                        DispatchHolder.getInstance().putString("P_MobileNo", mobile);
                        String aboutUs = userData.getData().getUser().getAboutUs();
                        DispatchHolder.getInstance().putString("P_About", aboutUs);
                        if (userData.getData().getUser().getProfile() != null) {
                            String profilePath = userData.getData().getUser().getProfile();
                            DispatchHolder.getInstance().putString("P_ProfilePath", profilePath);
                        }
                        if (userData.getData().getUser().getInstagram() != null) {
                            String instagram = userData.getData().getUser().getInstagram();
                            DispatchHolder.getInstance().putString("P_Instagram", instagram);
                        }
                        if (userData.getData().getUser().getYoutube() != null) {
                            String youtube = userData.getData().getUser().getYoutube();
                            DispatchHolder.getInstance().putString("P_YouTube", youtube);
                        }
                        if (userData.getData().getUser().getFacebook() != null) {
                            String facebook = userData.getData().getUser().getFacebook();
                            DispatchHolder.getInstance().putString("P_Facebook", facebook);
                        }
                        if (userData.getData().getUser().getTwitter() != null) {
                            String twitter = userData.getData().getUser().getTwitter();
                            DispatchHolder.getInstance().putString("P_Twitter", twitter);
                        }
                        if (userData.getData().getUser().getEmail() != null) {
                            String email = userData.getData().getUser().getEmail();
                            DispatchHolder.getInstance().putString("P_Email", email);
                        }
                        if (userData.getData().getUser().getWebsite() != null) {
                            String website = userData.getData().getUser().getWebsite();
                            DispatchHolder.getInstance().putString("P_Website", website);
                        }
                        DispatchHolder.getInstance().putBoolean("isProfileAdded", true);
                    } else {
                        DispatchHolder.getInstance().putBoolean("isProfileAdded", false);
                    }
                    // The business counts as added only when logo, name, designation, address and
                    // whatsapp are all non-null. Its id is written through the raw editor and
                    // committed synchronously.
                    if (userData.getData().getBusiness() != null && userData.getData().getBusiness().getLogo() != null && userData.getData().getBusiness().getName() != null && userData.getData().getBusiness().getDesignation() != null && userData.getData().getBusiness().getAddress() != null && userData.getData().getBusiness().getWhatsapp() != null) {
                        int businessId = userData.getData().getBusiness().getId();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) DispatchHolder.getInstance().editor;
                        editor.putInt("B_BusinessId", businessId);
                        editor.commit();
                        String name = userData.getData().getBusiness().getName();
                        DispatchHolder.getInstance().putString("B_Name", name);
                        String designation = userData.getData().getBusiness().getDesignation();
                        DispatchHolder.getInstance().putString("B_Designation", designation);
                        String imagePath = userData.getData().getBusiness().getLogo();
                        DispatchHolder.getInstance().putString("B_ProfilePath", imagePath);
                        String address = userData.getData().getBusiness().getAddress();
                        DispatchHolder.getInstance().putString("B_Address", address);
                        String businessPhone = userData.getData().getBusiness().getWhatsapp();
                        DispatchHolder.getInstance().putString("B_Whatsapp", businessPhone);
                        if (userData.getData().getBusiness().getInstagram() != null) {
                            String instagram = userData.getData().getBusiness().getInstagram();
                            DispatchHolder.getInstance().putString("B_Instagram", instagram);
                        }
                        if (userData.getData().getBusiness().getYoutube() != null) {
                            String youtube = userData.getData().getBusiness().getYoutube();
                            DispatchHolder.getInstance().putString("B_YouTube", youtube);
                        }
                        if (userData.getData().getBusiness().getFacebook() != null) {
                            String facebook = userData.getData().getBusiness().getFacebook();
                            DispatchHolder.getInstance().putString("B_Facebook", facebook);
                        }
                        if (userData.getData().getBusiness().getTwitter() != null) {
                            String twitter = userData.getData().getBusiness().getTwitter();
                            DispatchHolder.getInstance().putString("B_Twitter", twitter);
                        }
                        if (userData.getData().getBusiness().getEmail() != null) {
                            String email = userData.getData().getBusiness().getEmail();
                            DispatchHolder.getInstance().putString("B_Email", email);
                        }
                        if (userData.getData().getBusiness().getWebsite() != null) {
                            String website = userData.getData().getBusiness().getWebsite();
                            DispatchHolder.getInstance().putString("B_Website", website);
                        }
                        DispatchHolder.getInstance().putBoolean("isBusinessAdded", true);
                    } else {
                        DispatchHolder.getInstance().putBoolean("isBusinessAdded", false);
                    }
                    // Each policy link is stored and then read back from the preferences into its
                    // AppConstants field, with an empty string as the default.
                    if (userData.getData().getAdPlacement() != null) {
                        if (userData.getData().getAdPlacement().getPrivacyPolicy() != null) {
                            String privacyPolicy = userData.getData().getAdPlacement().getPrivacyPolicy();
                            DispatchHolder.getInstance().putString("privacyPolicy", privacyPolicy);
                            AppConstants.privacyPolicyUrl = ((SharedPreferences) DispatchHolder.getInstance().preferences).getString("privacyPolicy", "");
                        }
                        if (userData.getData().getAdPlacement().getTermsCondition() != null) {
                            String termsCondition = userData.getData().getAdPlacement().getTermsCondition();
                            DispatchHolder.getInstance().putString("termsCondition", termsCondition);
                            AppConstants.termsOfUseUrl = ((SharedPreferences) DispatchHolder.getInstance().preferences).getString("termsCondition", "");
                        }
                        if (userData.getData().getAdPlacement().getRefundCancel() != null) {
                            String refundCancel = userData.getData().getAdPlacement().getRefundCancel();
                            DispatchHolder.getInstance().putString("refundCancellation", refundCancel);
                            AppConstants.refundCancellation = ((SharedPreferences) DispatchHolder.getInstance().preferences).getString("refundCancellation", "");
                        }
                        // ads is an Integer that is unboxed into adType only after the null check.
                        // A missing value therefore skips the write instead of throwing.
                        if (userData.getData().getAdPlacement().getAds() != null) {
                            Integer ads = userData.getData().getAdPlacement().getAds();
                            DispatchHolder holder = DispatchHolder.getInstance();
                            int adType = ads;
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) holder.editor;
                            editor.putInt("ad", adType);
                            editor.commit();
                        }
                        if (userData.getData().getAdPlacement().getAdPlace() != null) {
                            String adPlace = userData.getData().getAdPlacement().getAdPlace();
                            DispatchHolder.getInstance().putString("adPlace", adPlace);
                        }
                        if (userData.getData().getAdPlacement().getPriority() != null) {
                            String priority = userData.getData().getAdPlacement().getPriority();
                            DispatchHolder.getInstance().putString("adPriority", priority);
                        }
                        // Each ad unit id is stored only when present, so this call writes no key
                        // for a missing id.
                        if (userData.getData().getAdPlacement().getAdmob() != null) {
                            if (userData.getData().getAdPlacement().getAdmob().getAmBanner() != null) {
                                String admobBanner = userData.getData().getAdPlacement().getAdmob().getAmBanner();
                                DispatchHolder.getInstance().putString("amBanner", admobBanner);
                            }
                            if (userData.getData().getAdPlacement().getAdmob().getAmInterstitial() != null) {
                                String amInterStitial = userData.getData().getAdPlacement().getAdmob().getAmInterstitial();
                                DispatchHolder.getInstance().putString("amInterstitial", amInterStitial);
                            }
                            if (userData.getData().getAdPlacement().getAdmob().getAmRewardedVideo() != null) {
                                String googleRewarded = userData.getData().getAdPlacement().getAdmob().getAmRewardedVideo();
                                DispatchHolder.getInstance().putString("amRewarded", googleRewarded);
                            }
                            if (userData.getData().getAdPlacement().getAdmob().getAmNative() != null) {
                                String googleNative = userData.getData().getAdPlacement().getAdmob().getAmNative();
                                DispatchHolder.getInstance().putString("amNative", googleNative);
                            }
                            if (userData.getData().getAdPlacement().getAdmob().getAmAppOpen() != null) {
                                String googleAppOpenAd = userData.getData().getAdPlacement().getAdmob().getAmAppOpen();
                                DispatchHolder.getInstance().putString("amAppOpen", googleAppOpenAd);
                            }
                        }
                        if (userData.getData().getAdPlacement().getAdx() != null) {
                            if (userData.getData().getAdPlacement().getAdx().getAdxBanner() != null) {
                                String adxBanner = userData.getData().getAdPlacement().getAdx().getAdxBanner();
                                DispatchHolder.getInstance().putString("adxBanner", adxBanner);
                            }
                            if (userData.getData().getAdPlacement().getAdx().getAdxInterstitial() != null) {
                                String adxInterstitial = userData.getData().getAdPlacement().getAdx().getAdxInterstitial();
                                DispatchHolder.getInstance().putString("adxInterstitial", adxInterstitial);
                            }
                            if (userData.getData().getAdPlacement().getAdx().getAdxRewardedVideo() != null) {
                                String adxRewarded = userData.getData().getAdPlacement().getAdx().getAdxRewardedVideo();
                                DispatchHolder.getInstance().putString("adxRewarded", adxRewarded);
                            }
                            if (userData.getData().getAdPlacement().getAdx().getAdxNative() != null) {
                                String adxNative = userData.getData().getAdPlacement().getAdx().getAdxNative();
                                DispatchHolder.getInstance().putString("adxNative", adxNative);
                            }
                            if (userData.getData().getAdPlacement().getAdx().getAdxAppOpen() != null) {
                                String adxAppOpen = userData.getData().getAdPlacement().getAdx().getAdxAppOpen();
                                DispatchHolder.getInstance().putString("adxAppOpen", adxAppOpen);
                            }
                        }
                    }
                    // loginState becomes 1 only after every value above has been stored.
                    splashActivity.loginState = 1;
                    break;
                }
                splashActivity.loginState = 2;
                break;
            }
            default: {
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                try {
                    if (response.isSuccessful()) {
                        if (((CategoryName) response.body()).getData() != null) {
                            // isLoading is set to true whenever the body has data, even when the
                            // page has no banners.
                            dashboardActivity.isLoading = true;
                            ArrayList<PostItem> banner = ((CategoryName) response.body()).getData().getBanner();
                            if (banner != null && banner.size() > 0) {
                                // Spacer positions are computed from loadedItems.size() before
                                // banner is appended, so they start after the items already
                                // loaded. size is captured before adapterItems grows and becomes
                                // the first new position.
                                ArrayList list = DashboardActivity.insertSpacersFrom(dashboardActivity, banner, dashboardActivity.loadedItems.size());
                                int size = dashboardActivity.adapterItems.size();
                                dashboardActivity.loadedItems.addAll(banner);
                                dashboardActivity.adapterItems.addAll(list);
                                dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                                // A positive difference means new adapter rows exist, so a
                                // DispatchRunnable carrying the start position is posted to
                                // postList's message queue.
                                if (dashboardActivity.adapterItems.size() - size > 0) {
                                    dashboardActivity.postList.post(new DispatchRunnable(size, 0, this));
                                } else {
                                    dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                                }
                            } else {
                                dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                            }
                        } else {
                            dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                        }
                    } else {
                        dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A network failure matches the unsuccessful paths: type 2 sets the splash loginState to 2,
     * and other types hide the dashboard's secondary loading bar.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        switch (this.type) {
            case 2: {
                int requestCode = SplashActivity.requestCode;
                error.getLocalizedMessage();
                ((SplashActivity) target).loginState = 2;
                break;
            }
            default:
                ((DashboardActivity) target).loadingBarSecondary.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the preview for the clicked position on the CreatePostActivity in target and then
     * makes its thumbnail grid visible.
     */
    @Override
    public void onItemClick(int pos) {
        int position = CreatePostActivity.defaultFlag;
        ((CreatePostActivity) target).showPreviewAt(pos);
        ((CreatePostActivity) target).thumbnailGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Any offerings error only dismisses the progress dialog of the ActionRunnable's first
     * activity. The plan labels stay as they were.
     */
    @Override
    public void onError(PurchasesError error) {
        UpgradeNowActivity upgradeActivity = UpgradeNowActivity.instance;
        error.getMessage();
        ((UpgradeNowActivity) ((ActionRunnable) target).first).dismissProgressDialog();
    }

    /**
     * Each step checks its own field for null, so a fragment without an edit activity still
     * refreshes its adapter, and one without an adapter still applies the color.
     */
    @Override
    public void s(int position) {
        if (((ColorPaletteFragment) target).editActivity != null) {
            ((ColorPaletteFragment) target).editActivity.applyPaletteColor(position);
        }
        // selectedThirdColorPosition is reset to -1 before refresh, so the refreshed list starts with no
        // selection.
        if (((ColorPaletteFragment) target).colorAdapter != null) {
            AppConstants.selectedThirdColorPosition = -1;
            ((ColorPaletteFragment) target).colorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-empty event.b is stored in overlay.a only when the o7.eb flag read through zzbe.zzc()
     * is false. Codes 8152, 8153 and 8155 report an event name with an empty map, 8157 clears a, b
     * and e, and any unlisted code returns without reporting.
     */
    public void onOverlayEvent(fv event) {
        zzz overlay = (zzz) target;
        String string = event.b;
        if (!TextUtils.isEmpty((CharSequence) string)) {
            j7 flag = o7.eb;
            if (!((Boolean) zzbe.zzc().a(flag)).booleanValue()) {
                overlay.a = string;
            }
        }
        int code = event.a;
        switch (code) {
            default: {
                return;
            }
            case 8152: {
                overlay.a(new HashMap(), "onLMDOverlayOpened");
                return;
            }
            case 8153: {
                overlay.a(new HashMap(), "onLMDOverlayClicked");
                return;
            }
            case 8155: {
                overlay.a(new HashMap(), "onLMDOverlayClose");
                return;
            }
            case 8157: {
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            }
            // 8160 to 8162 fall out of the switch into the failure report below, which only these
            // three codes reach. For example, code 8161 sends error=8161.
            case 8160: 
            case 8161: 
            case 8162: 
        }
        HashMap hashMap = new HashMap();
        hashMap.put("error", String.valueOf((int) code));
        overlay.a(hashMap, "onLMDOverlayFailedToOpen");
    }

    /**
     * Forwards to the window callback's onMenuOpened with feature id 108 only for a root menu,
     * meaning one equal to its own k(). It also requires X_2 to be set, a callback to exist and
     * i0_3 to be false. It returns true in every case.
     */
    @Override
    public boolean g(k.n_2 menu) {
        if (menu == menu.k() && ((x_2) target).X_2) {
            Window.Callback callback = ((x_2) target).D.getCallback();
            if (callback != null && !((x_2) target).i0_3) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    /**
     * Builds a new g4.l_2 on every call from the context held in the g4.e_2 inside the
     * DispatchWrapper target.
     */
    @Override
    public Object zza_2() {
        Context context = ((g4.e_2) ((DispatchWrapper) target).target).a;
        return new g4.l_2(context);
    }

    /**
     * Type 1 serves a CollapsingToolbarLayout, 15 a CoordinatorLayout, and every other type a
     * b4.g_2 view.
     */
    @Override
    public D0_2 t(View view, D0_2 insets) {
        switch (type) {
            default: {
                // The default case copies insets.a(), b() and c() into m, n and o, calls e(), and
                // returns the incoming insets unchanged.
                int inset = insets.a();
                b4.g_2 insetsView = (b4.g_2) target;
                insetsView.m = inset;
                insetsView.n = insets.b();
                insetsView.o = insets.c();
                insetsView.e();
                break;
            }
            case 1: {
                CollapsingToolbarLayout root = (CollapsingToolbarLayout) target;
                WeakHashMap viewMap = X.a;
                D0_2 appliedInsets;
                // Insets are kept only while the layout fits system windows, and null otherwise. A
                // layout pass is requested only when the kept value changes. This case returns
                // insets.a.c() rather than the incoming insets.
                if (root.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                if (!Objects.equals(root.S_3, appliedInsets)) {
                    root.S_3 = appliedInsets;
                    root.requestLayout();
                }
                return insets.a.c();
            }
            case 15: {

                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                    // The work runs only when the insets differ from the stored F, so repeated
                    // identical insets trigger no layout request.
                    if (!Objects.equals(coordinatorLayout.F, insets)) {
                        coordinatorLayout.F = insets;
                        boolean hasTopInset = false;
                        if (insets.d() > 0) {
                            hasTopInset = true;
                        }
                        coordinatorLayout.G = hasTopInset;
                        // willNotDraw is true only when insets.d() is not positive and the layout
                        // has no background.
                        coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                        B0_2 impl = insets.a;
                        if (!impl.m()) {
                            int childCount = coordinatorLayout.getChildCount();
                            for (int i = 0; i < childCount; ++i) {
                                View child = coordinatorLayout.getChildAt(i);
                                WeakHashMap weakHashMap = X.a;
                                if (child.getFitsSystemWindows() && ((P.e_2)child.getLayoutParams()).a != null && impl.m()) break;
                            }
                        }
                        coordinatorLayout.requestLayout();
                    }
                    break;

                }
        }
        // Reached by the default case and case 15, since case 1 has already returned.
        return insets;
    }

    /**
     * The map is copied before it is wrapped, so later changes to wrapper.target are not visible
     * through target.
     */
    public CallbackDispatcher(DispatchWrapper wrapper) {
        this.type = 23;
        this.target = Collections.unmodifiableMap(new HashMap<>((HashMap) wrapper.target));
    }

    /**
     * Type 9: target is what zza_2() returns on s3.b_2.b(context).g, cast to L_2.
     */
    public CallbackDispatcher(Context context) {
        this.type = 9;
        this.target = (L_2) ((F) s3.b_2.b(context).g).zza_2();
    }

    /**
     * Type 14: target is the settings File inside task.filesDir that readJsonFromFile reads.
     */
    public CallbackDispatcher(ShareTask task) {
        this.type = 14;
        this.target = new File((File) task.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Type 29: API 25 and newer get an f_2, older versions an Lr with the extra argument 11, both
     * built from the same three values.
     */
    public CallbackDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 29;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new f_2(contentUri, description, linkUri);
        } else {
            this.target = new Lr(contentUri, description, linkUri, 11);
        }
    }

    /**
     * Type 17: core size 0, an unbounded maximum and a SynchronousQueue mean each task goes
     * straight to an idle thread or a new one. Threads left idle for 60 seconds end.
     */
    public CallbackDispatcher(WorkerThreadFactory threadFactory) {
        this.type = 17;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
