/*
 * Routes callbacks from many unrelated interfaces through one class: a constructor fixes an
 * integer kind and a target object, and most methods cast target to the type their role needs and
 * forward work to it. Where one interface serves several screens, as with the Retrofit callbacks,
 * onSwipe and onComplete, the method switches on kind to pick a branch. A group of methods keeps
 * RecyclerView bookkeeping in step with adapter changes: dispatchUpdate forwards an UpdateOp to
 * the layout manager, and the offset and mark methods rewrite holder positions and flags in both
 * attached children and the cached-view list. Other roles forward to a WebView provider factory,
 * report extended floating action button sizes, append analytics events to a crash log, parse
 * Lottie animations fetched over the network, and feed an integer option into a digest through a
 * shared four-byte buffer. Since target is cast without checks, calling a method on an instance
 * built for another role throws ClassCastException.
 */
package callbacks;

import app.crashlytics.ExportTask;
import app.callbacks.CacheFileType;
import app.callbacks.CallbackDispatcher;

import util.CrashReporter;
import util.ReporterController;
import util.ReporterCore;
import util.LogWriteTask;

import app.ui.listeners.DispatchRunnable;

import app.ads.AdCompletionCallback;
import lottie.LottieCompositionFactory;
import lottie.LottieResult;

import adapter.OnCountChangedListener;

import recycler.ItemLayoutParams;
import recycler.Recycler;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import recycler.UpdateOp;
import recycler.ViewHolder;

import app.dispatch.DispatchHolder;
import app.dispatch.AppConstants;

import s3.b_2;

import network.NetworkFetcher;

import app.business.BusinessProfileFragment;
import app.business.TextColorFragment;

import app.dispatch.DispatchWrapper;

import compat.InsetsControllerApi26;
import compat.InsetsControllerApi30;
import compat.InsetsControllerLegacy;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderHost;
import accessibility.NodeProviderLegacy;
import accessibility.ViewCommand;

import playcore.AppModule;
import playcore.ContextHolder;
import playcore.ManagerProvider;

import pager.PageAccessibilityDelegate;

import widget.ItemCallback;

import provider.ValueSource;

import analytics.AnalyticsLogger;
import analytics.BreadcrumbSource;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import webkit.ProviderFactory;

import com.bumptech.glide.load.Option;

import inject.CachedProvider;
import inject.Provider;

import factory.CompositeProvider;

import behavior.DismissHandler;


import log.Logs;

import holder.AppContextHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import recycler.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.E_2;
import com.facebook.appevents.l_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.Pr;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.zu;
import material.SwipeDismissBehavior;
import material.ExtendedFloatingActionButton;
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData.CategoryWiseData;
import com.dalvolia.statusmaker.photoeditor.Model.Razorpay.Razorpay;
import com.dalvolia.statusmaker.photoeditor.Model.Razorpay.RazorpayOrderDetails;
import com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails.UpdateBusinessDetails;
import com.dalvolia.statusmaker.photoeditor.SplashActivity;
import com.razorpay.Checkout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dispatcher implements ValueSource, ExtendedFloatingActionButton.Size, AnalyticsLogger, BreadcrumbSource, NodeProviderHost, AdCompletionCallback, OnCountChangedListener, Callback, ProviderFactory, zu, ViewCommand, Nx, Option.CacheKeyUpdater, NetworkFetcher, ItemCallback, Provider, c0.e_2 {
    /**
     * Selects the role of this instance; onSwipe, onFailure, onResponse and onComplete branch on
     * it, and the constructors below set values such as 22, 23, 24 and 28.
     */
    public final int kind;
    /**
     * The object every role forwards to; it is not final because setLogger swaps it after
     * construction.
     */
    public Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Produces {"name": str, "parameters": {...}} with one entry per bundle key, for example name
     * "share" with a bundle holding count 3 gives {"name":"share","parameters":{"count":3}};
     * JSONObject.put throws JSONException for values such as NaN, which logEvent swallows.
     */
    public static String bundleToJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String key : bundle.keySet()) {
            jSONObject2.put(key, bundle.get(key));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void a(Object webView) {
        zzbd result = (zzbd) webView;
        zzm.zze("Initialized webview successfully for SDKCore.");
        if (((Boolean) zzbe.zzc().a(o7.l9)).booleanValue()) {
            zzap generator = (zzap) this.target;
            zzv.zzd(generator.C, null, "sgs", new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.U.get())));
            generator.T.set(true);
        }
    }

    @Override
    public void b(long startTime, int code) {
        ((zzj) this.target).h.o(System.currentTimeMillis() - startTime, code);
    }

    @Override
    public boolean onSwipe(View view) {
        switch (this.kind) {
            case 4:
                SwipeDismissBehavior<? extends View> swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                // Returning false here leaves the view untouched and tells the caller the swipe
                // was not handled.
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false;
                }
                boolean dismissToLeft = false;
                // Layout direction 1 is right-to-left, so the slide direction flips with the
                // layout.
                boolean isRtl = view.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.swipeDirection;
                // Direction 0 in RTL or direction 1 in LTR slides the view left; for example an
                // LTR view 300 pixels wide with direction 1 is offset by -300, any other
                // combination by +300.
                if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                    dismissToLeft = true;
                }
                int width = view.getWidth();
                if (dismissToLeft) {
                    width = -width;
                }
                view.offsetLeftAndRight(width);
                // The view is moved fully out of its own width and made transparent before the
                // listener hides it, so it disappears at once without an animation here.
                view.setAlpha(0.0f);

                Dispatcher listener = swipeDismissBehavior.listener;
                if (listener != null) {
                    // The listener is itself a Dispatcher whose hideView sets the view GONE and
                    // asks its DismissHandler to dismiss.
                    listener.hideView(view);
                }
                return true;
            default:
                // The next index comes from the view passed in, but the move is applied to the
                // delegate's own pager and only while user input is enabled; true is returned even
                // when the page does not change.
                ViewPager2 viewPager = (ViewPager2) view;
                int currentItem = viewPager.getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) ((PageAccessibilityDelegate) this.target).viewPager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(currentItem);
                }
                return true;
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a plain object, and castToSuppLibClass wraps it so it can be used
        // through WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public String[] getFeatures() {
        // Passes the factory's feature list through unchanged.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public void e(int code, String message, long startTime) {
        ((zzj) this.target).h.q(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num != null) {
            // The key bytes go in before the value bytes, so the same integer under a different
            // key yields a different digest.
            messageDigest.update(keyBytes);
            // The buffer is shared, so it is reset and filled under its own lock.
            synchronized (((ByteBuffer) this.target)) {
                ((Buffer) (ByteBuffer) this.target).position(0);
                // The four bytes are written big-endian, ByteBuffer's default order, so 7 adds 00
                // 00 00 07 to the digest.
                messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public int getBottomPadding() {
        // Collapsed padding is used for both top and bottom, and collapsed size for width and
        // height, so the collapsed button is square.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public Object get() {
        // Provides the application package name for injection.
        String packageName = ((Context) ((AppContextHolder) this.target).context).getPackageName();
        if (packageName == null) {
            // A null name is rejected here rather than being handed to a consumer that expects a
            // value.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // Square layout params sized to the collapsed button on both axes.
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same wrapping as createWebView, applied to the statics object.
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public void onCountChanged(int count) {
        // The target is a wrapper whose own target is a b_2 holding the views c and d and the
        // activity h used below.
        app.callbacks.Dispatcher viewWrapper = (app.callbacks.Dispatcher) this.target;
        // With no items left, view c is hidden and the TextView d shown in its place.
        if (count == 0) {
            ((View) ((b_2) viewWrapper.target).c).setVisibility(View.GONE);
            ((TextView) ((b_2) viewWrapper.target).d).setVisibility(View.VISIBLE);
        }
        // The tab, the screen's chips and grid reload without the deleted category; the adapter is
        // refreshed for every count, zero included, whenever one exists.
        viewWrapper.loadSavedPosts();
        // h is cast to CreatePostActivity to reach its post adapter; a null adapter is skipped.
        Adapter postAdapter = ((CreatePostActivity) ((b_2) viewWrapper.target).h).postAdapter;
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getTopPadding() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public void setLogger(CrashReporter reporter) {
        // The one method here that changes target after construction; before it runs, logEvent
        // finds no reporter and drops events.
        this.target = reporter;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        // Events arriving while no reporter is set are dropped silently.
        CrashReporter reporter = (CrashReporter) this.target;
        if (reporter != null) {
            try {
                String json = bundleToJson(str, bundle);
                ReporterCore core = reporter.core;
                // Entries are stamped with milliseconds since the reporter core started; for
                // example a startTime of 10000 and a clock of 12500 gives 2500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                ReporterController controller = core.controller;
                // The "$A$:" prefix is written ahead of the JSON text, and the write itself is
                // handed to the controller's worker rather than done in this call.
                controller.worker.submit(new LogWriteTask(controller, elapsed, "$A$:" + json));
            } catch (JSONException ignored) {
            }
        }
    }

    public AccessibilityNodeInfoCompat createFallbackHolder(int virtualViewId) {
        // Returns null for every id, so no fallback node is supplied.
        return null;
    }

    public void dispatchUpdate(UpdateOp op) {
        // Each cmd maps to one layout-manager call: 1 added, 2 removed, 4 updated, 8 moved; any
        // other value, including combined bits, is ignored.
        int cmd = op.cmd;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd == 8) {
                        // For a move op, op.itemCount is passed in the slot after positionStart
                        // and the last argument is fixed at 1.
                        recyclerView.getLayoutManager().onItemsMoved(recyclerView, op.positionStart, op.itemCount, 1);
                        return;
                    }
                    return;
                }
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, op.positionStart, op.itemCount);
                return;
            }
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, op.positionStart, op.itemCount);
            return;
        }
        recyclerView.getLayoutManager().onItemsAdded(recyclerView, op.positionStart, op.itemCount);
    }

    public AccessibilityNodeInfoCompat createDefaultHolder(int virtualViewId) {
        // Returns null for every id, so no default node is supplied.
        return null;
    }

    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Unfiltered children include hidden views, so holders that are animating out are seen
        // here too.
        int count = recyclerView.mChildHelper.getUnfilteredChildCount();
        ViewHolder viewHolder = null;
        for (int i = 0; i < count; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            // Removed holders never match, even if their position equals the one asked for.
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                if (!((ArrayList) recyclerView.mChildHelper.mHiddenViews).contains(holder.itemView)) {
                    // A matching holder whose view is not hidden is returned at once, ending the
                    // scan.
                    return holder;
                }
                // A hidden match is only remembered and the scan goes on looking for a visible
                // one.
                viewHolder = holder;
            }
        }
        if (viewHolder == null) {
            return null;
        }
        // The remembered holder was taken only because its view is hidden, so this check drops it
        // and the method returns null whenever no visible match exists.
        if (((ArrayList) recyclerView.mChildHelper.mHiddenViews).contains(viewHolder.itemView)) {
            return null;
        }
        return viewHolder;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kind 7 is the dashboard feed, kind 10 the upgrade order request, and any other kind the
        // business profile update.
        switch (kind) {
            case 7:
                ((DashboardActivity) target).loadingBarSecondary.setVisibility(View.GONE);
                return;
            case 10:
                ((UpgradeNowActivity) target).handleOrderFailure();
                return;
            default: {
                BusinessProfileFragment fragment = (BusinessProfileFragment) target;
                // The dialog is touched only while the fragment is attached to an activity, so a
                // response after the fragment left the screen changes nothing.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }
                }
                t.getMessage();
                return;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 7: {
                try {
                    boolean successful = response.isSuccessful();
                    DashboardActivity dashboardActivity = (DashboardActivity) target;
                    // The body's data must be non-null before anything is appended; a failed
                    // response or empty data falls through to hiding the loading bar.
                    if (successful && ((CategoryWiseData) response.body()).getData() != null) {
                        dashboardActivity.isLoading = true;
                        // isLoading is already true at this point, even when the post list
                        // turns out to be empty.
                        ArrayList<PostItem> post = (ArrayList) ((CategoryWiseData) response.body()).getData().getPost();
                        if (post != null && post.size() > 0) {
                            // Spacer insertion is given the count of posts already loaded, so its
                            // placement continues from the earlier pages.
                            ArrayList list = DashboardActivity.insertSpacersFrom(dashboardActivity, post, dashboardActivity.loadedItems.size());
                            // The adapter size is taken before appending so the posted runnable
                            // knows where the new rows begin; for example 20 rows plus 12 new ones
                            // gives a start of 20 and a growth of 12.
                            int size = dashboardActivity.adapterItems.size();
                            dashboardActivity.loadedItems.addAll(post);
                            dashboardActivity.adapterItems.addAll(list);
                            dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                            if (dashboardActivity.adapterItems.size() - size > 0) {
                                // The DispatchRunnable is queued on postList and runs after this
                                // callback returns; the early return skips the second hide call
                                // since the bar is already hidden.
                                dashboardActivity.postList.post(new DispatchRunnable(size, 1, this));
                                return;
                            }
                        }
                    }
                    dashboardActivity.loadingBarSecondary.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((DashboardActivity) target).loadingBarSecondary.setVisibility(View.GONE);
                }
                return;
            }
            case 10: {
                boolean successful = response.isSuccessful();
                UpgradeNowActivity upgradeNowActivity = (UpgradeNowActivity) target;
                if (successful) {
                    // An order without details is treated the same as a failed response.
                    if (((Razorpay) response.body()).getRazorpayOrderDetails() != null) {
                        RazorpayOrderDetails razorpayOrderDetails = ((Razorpay) response.body()).getRazorpayOrderDetails();
                        Checkout checkout = new Checkout();
                        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                        checkout.setImage(2131165672);
                        try {
                            JSONObject options = new JSONObject();
                            options.put("name", "Sample App");
                            options.put("image", 2131165672);
                            options.put("theme.color", "#FFFFFF");
                            // Order id, currency and amount come from the server's order, and the
                            // contact prefill from its notes.
                            options.put("order_id", razorpayOrderDetails.getId());
                            options.put("currency", razorpayOrderDetails.getCurrency());
                            options.put("amount", razorpayOrderDetails.getAmount());
                            options.put("prefill.email", razorpayOrderDetails.getNotes().getUserEmail());
                            options.put("prefill.contact", razorpayOrderDetails.getNotes().getUserMobile());
                            JSONObject retryObj = new JSONObject();
                            // Checkout is allowed to retry up to four times.
                            retryObj.put("enabled", true);
                            retryObj.put("max_count", 4);
                            options.put("retry", retryObj);
                            checkout.open(upgradeNowActivity, options);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        upgradeNowActivity.handleOrderFailure();
                    }
                } else {
                    upgradeNowActivity.handleOrderFailure();
                }
                return;
            }
            default: {
                boolean successful = response.isSuccessful();
                BusinessProfileFragment fragment = (BusinessProfileFragment) target;
                if (successful) {
                    ((UpdateBusinessDetails) response.body()).getMessage();
                    // The progress dialog is closed on success and on failure, in both cases only
                    // while the fragment is attached.
                    if (fragment.getActivity() != null && fragment.isAdded()) {
                        Dialog dialog = fragment.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            fragment.progressDialog.dismiss();
                        }
                    }
                    ((UpdateBusinessDetails) response.body()).getCode();
                    // Only response code 2 saves the business profile; other codes just close the
                    // dialog.
                    if (((UpdateBusinessDetails) response.body()).getCode() == 2) {
                        BusinessProfileFragment.saveBusinessProfile(fragment);
                    }
                } else if (fragment.getActivity() != null && fragment.isAdded()) {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns the parsed composition for a network response, where str is the URL, str2 the
     * content type and str3 a value checked only for null to decide whether the body goes through
     * the cache file.
     */
    public LottieResult parseLottieComposition(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        LottieResult result;
        LottieResult zipResult;
        CacheFileType cacheFileType;
        // A missing content type is treated as JSON, so only the URL extension can then select zip
        // or gzip.
        if (str2 == null) {
            str2 = "application/json";
        }
        // Zip is tested before gzip and matches on either the content type or the path before any
        // '?'; for example a URL ending in a.lottie?v=2 with type text/plain is split to a.lottie
        // and read as a zip.
        if (str2.contains("application/zip") || str2.contains("application/x-zip") || str2.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            Logs.debug();
            cacheFileType = CacheFileType.ZIP;
            if (str3 == null) {
                // With no cache, the zip is read straight from the network stream and no cache key
                // is given.
                zipResult = LottieCompositionFactory.fromZip(context, new ZipInputStream(inputStream), null);
            } else {
                // The body is first written to a cache file and then parsed from that file, with
                // the URL as the cache key.
                File file = ((CallbackDispatcher) target).writeToCache(str, inputStream, cacheFileType);
                zipResult = LottieCompositionFactory.fromZip(context, new ZipInputStream(new FileInputStream(file)), str);
            }
            result = zipResult;
        } else if (str2.contains("application/gzip") || str2.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
            Logs.debug();
            cacheFileType = CacheFileType.GZIP;
            if (str3 == null) {
                result = LottieCompositionFactory.fromStream(new GZIPInputStream(inputStream), null);
            } else {
                File file2 = ((CallbackDispatcher) target).writeToCache(str, inputStream, cacheFileType);
                result = LottieCompositionFactory.fromStream(new GZIPInputStream(new FileInputStream(file2)), str);
            }
        } else {
            Logs.debug();
            cacheFileType = CacheFileType.JSON;
            if (str3 == null) {
                result = LottieCompositionFactory.fromStream(inputStream, null);
            } else {
                File file3 = ((CallbackDispatcher) target).writeToCache(str, inputStream, cacheFileType);
                result = LottieCompositionFactory.fromStream(new FileInputStream(file3.getAbsolutePath()), str);
            }
        }
        // The cache file is renamed only after a successful parse, so a failed parse never leaves
        // a file under the final name.
        if (str3 != null && result.value != null) {
            String cacheFileName = CallbackDispatcher.cacheFileName(str, cacheFileType, true);
            File cacheFile = new File(((CallbackDispatcher) target).getNetworkCacheDir(), cacheFileName);
            // The final name is the temporary path with ".temp" removed.
            String replace = cacheFile.getAbsolutePath().replace(".temp", "");
            File renamedFile = new File(replace);
            boolean renameTo = cacheFile.renameTo(renamedFile);
            renamedFile.toString();
            Logs.debug();
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renameTo) {
                Logs.warning("Unable to rename cache file " + cacheFile.getAbsolutePath() + " to " + renamedFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public void logEventImplicitly(String eventName, Bundle bundle) {
        com.facebook.o_2 sdk = com.facebook.o_2.a;
        // The event is forwarded to l_2.f only when E_2.b() is true and dropped otherwise.
        if (E_2.b()) {
            ((l_2) this.target).f(eventName, bundle);
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 5: {
                // The flag defaults to false, so until a language has been saved the splash goes
                // to the language screen.
                boolean isSetLanguage = ((SharedPreferences) DispatchHolder.getInstance().preferences).getBoolean("isSetLanguage", false);
                SplashActivity splashActivity = (SplashActivity) target;
                if (isSetLanguage) {
                    // Template id and post type from the splash are passed on to the dashboard.
                    splashActivity.startActivity(new Intent(splashActivity, DashboardActivity.class).putExtra("TemplateId", splashActivity.templateId).putExtra("PostType", splashActivity.postType));
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, LanguageActivity.class).putExtra("isFromSplash", true));
                }
                break;
            }
            default: {
                // Both the Intent and startActivity use the static SavedPostActivity.instance, so
                // it must be set when the export completes.
                Intent intent = new Intent(SavedPostActivity.instance, WatchVideoToExport2Activity.class);
                ExportTask exportTask = (ExportTask) target;
                SavedPostActivity savedPostActivity = (SavedPostActivity) exportTask.owner;
                // Frame paths are read from the saved-post activity that owns the export task.
                intent.putExtra("withFramePath", savedPostActivity.framePath);
                intent.putExtra("withOutFramePath", savedPostActivity.withOutFrame);
                // share must hold a Boolean; any other type throws on this cast.
                intent.putExtra("isShare", (Boolean) exportTask.share);
                SavedPostActivity.instance.startActivity(intent);
                break;
            }
        }

    }

    @Override
    public void s(int color) {
        // Applies the picked color as a text shadow on the selected text of the edit activity.
        TextColorFragment textColorFragment = (TextColorFragment) this.target;
        EditPostActivity editActivity = textColorFragment.editActivity;
        if (editActivity != null) {
            editActivity.shadowColor = color;
            // Stroke width is set to 0 and the shadow uses zero x and y offsets, so the color is
            // drawn evenly around the text.
            editActivity.selectedTextView.setStrokeWidth(0);
            float offset = 0;
            editActivity.selectedTextView.setShadowLayer(editActivity.shadowRadius, offset, offset, editActivity.shadowColor);
        }
        Adapter colorAdapter = textColorFragment.colorAdapter;
        if (colorAdapter != null) {
            // The second-color selection index is reset to -1 before the color list redraws; this
            // happens only when colorAdapter exists.
            AppConstants.selectedSecondColorPosition = -1;
            colorAdapter.notifyDataSetChanged();
        }
    }

    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int count = recyclerView.mChildHelper.getUnfilteredChildCount();
        // The range is half-open: start 3 with count 2 marks positions 3 and 4 but not 5.
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                // Ignored holders are skipped even inside the range.
                if (!holder.shouldIgnore()) {
                    int position = holder.mPosition;
                    if (position >= positionStart && position < positionEnd) {
                        // Flags 2 and 1024 are added and the item's insets are marked dirty so
                        // they are measured again.
                        holder.addFlags(2);
                        holder.addFlags(1024);
                        ((ItemLayoutParams) child.getLayoutParams()).mInsetsDirty = true;
                    }
                }
            }
        }
        Recycler recycler = recyclerView.mRecycler;
        ArrayList cachedViews = recycler.mCachedViews;
        // The cache is walked from the end, so if recycleCachedViewAt removes the entry, the lower
        // indexes still to be visited keep their places.
        for (int index = cachedViews.size() - 1; index >= 0; index--) {
            ViewHolder viewHolder = (ViewHolder) cachedViews.get(index);
            if (viewHolder != null) {
                int position = viewHolder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    viewHolder.addFlags(2);
                    recycler.recycleCachedViewAt(index);
                }
            }
        }
        // Set even when no holder fell in the range.
        recyclerView.mItemsChanged = true;
    }

    public void offsetPositions(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int count = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            // Holders at or after positionStart move by itemCount; for example start 5 and count 3
            // moves a holder at 5 to 8 and leaves one at 4 alone.
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // The structure-changed flag is set only when an attached holder actually moved.
                recyclerView.mState.mStructureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.mRecycler.mCachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) cachedViews.get(i);
            if (viewHolder != null && viewHolder.mPosition >= positionStart) {
                // Cached holders get true as the second argument where attached holders get false.
                viewHolder.offsetPosition(itemCount, true);
            }
        }
        // Layout is requested and the added-or-removed flag set even when nothing moved.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void v(Throwable error) {
        // Failure path of the webview setup: the error is recorded and an "sgf" event with the
        // error message and the counter U is logged.
        zzu.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzap generator = (zzap) this.target;
        zzv.zzd(generator.C, null, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.U.get())));
        zzm.zzh("Failed to initialize webview for loading SDKCore. ", error);
        // A new attempt through K1 starts only if the o7.l9 setting is on, the success callback
        // has not set T, and U before incrementing is below the o7.m9 limit; U is incremented only
        // when the first two checks pass.
        if (((Boolean) zzbe.zzc().a(o7.l9)).booleanValue() && !generator.T.get() && generator.U.getAndIncrement() < ((Integer) zzbe.zzc().a(o7.m9)).intValue()) {
            generator.K1();
        }
    }

    // Holders between the two positions shift by one; the moved holder jumps by the full distance.
    public void offsetPositionsForMove(int from, int to) {
        // For example from 2 to 5 covers 2..5: the holder at 2 moves by 3 to 5, and holders at 3,
        // 4 and 5 move by -1 to 2, 3 and 4.
        RecyclerView recyclerView = (RecyclerView) this.target;
        int count = recyclerView.mChildHelper.getUnfilteredChildCount();
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.mPosition;
                // Unlike offsetPositions, ignored holders are not skipped here.
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.mState.mStructureChanged = true;
                }
            }
        }
        Recycler recycler = recyclerView.mRecycler;
        int cachedStart;
        int cachedEnd;
        // The cached-view pass repeats the range and shift choice so cached holders stay in step
        // with attached ones.
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        ArrayList cachedViews = recycler.mCachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) cachedViews.get(i);
            if (viewHolder != null) {
                int position = viewHolder.mPosition;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        viewHolder.offsetPosition(to - from, false);
                    } else {
                        viewHolder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        // Layout is requested and the added-or-removed flag set for every move.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    public void hideView(View view) {
        // A view already detached from its parent is not changed, but dismiss(0) is still called.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((DismissHandler) this.target).dismiss(0);
    }

    public boolean onPerformAccessibilityAction(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    @Override
    public Object provide() {
        // The context is read from the AppModule inside the wrapper, and a new ContextHolder is
        // created on each call.
        Context context = ((AppModule) ((DispatchWrapper) this.target).target).context;
        return new ContextHolder(context);
    }

    /**
     * The flag argument is not stored and target stays null.
     */
    public Dispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public Dispatcher(AppModule appModule) {
        this.kind = 28;
        // One wrapper around the module is shared by every provider built below, so they all reach
        // the same AppModule.
        DispatchWrapper dispatchWrapper = new DispatchWrapper(27, appModule);
        Provider dispatcherProvider = CachedProvider.of(new CallbackDispatcher(28, dispatchWrapper));
        Provider compositeProvider = CachedProvider.of(new CompositeProvider(dispatchWrapper, 7, dispatcherProvider));
        // This inner Dispatcher has kind 27, whose provide returns a ContextHolder for the
        // module's context.
        Provider wrapperProvider = CachedProvider.of(new Dispatcher(27, dispatchWrapper));
        // Each provider is built after the ones it takes as arguments, and each is wrapped by
        // CachedProvider.of.
        Provider combinedProvider = CachedProvider.of(new Pr(compositeProvider, wrapperProvider, dispatchWrapper, 9, false));
        // The finished graph is stored as target, topped by a ManagerProvider.
        this.target = CachedProvider.of(new ManagerProvider(0, combinedProvider));
    }

    public Dispatcher(Context context) {
        this.kind = 23;
        // Kind 23 wraps l_2, which logEventImplicitly forwards to; this form passes a null
        // application id.
        this.target = new l_2(context, null);
    }

    public Dispatcher(Context context, String applicationId) {
        this.kind = 23;
        // Same as above, with the application id given.
        this.target = new l_2(context, applicationId);
    }

    public Dispatcher(CallbackDispatcher callbackDispatcher, com.google.gson.internal.f_2 factory) {
        this.kind = 0;
        // Kind 0 keeps only the callback dispatcher; parseLottieComposition casts target to that
        // type.
        this.target = callbackDispatcher;
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                // Kind 24 picks a node provider by platform level, 26 and up or older, and hands
                // it this instance so it can reach the accessibility methods here.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                } else {
                    this.target = new NodeProviderLegacy(this);
                }
                return;
            default:
                // Every other kind gets the four-byte buffer that update reuses for each integer
                // it digests.
                this.target = ByteBuffer.allocate(4);
                return;
        }
    }

    public Dispatcher(Window window, View view) {
        this.kind = 22;
        // One keyboard controller is shared by whichever insets controller is chosen.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            // From API 30 the platform's own insets controller is wrapped and the window is stored
            // on it as well.
            InsetsControllerApi30 insetsController = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
            insetsController.window = window;
            this.target = insetsController;
        } else if (sdkInt >= 26) {
            // API 26 to 29 use the window-based controller; older levels use the legacy one.
            this.target = new InsetsControllerApi26(window, keyboardController);
        } else {
            this.target = new InsetsControllerLegacy(window, keyboardController);
        }
    }

}
