/*
 * One class answers many unrelated callback interfaces: WebView message listener, Retrofit and
 * RevenueCat callbacks, RecyclerView child bounds, content-info building, Gson construction,
 * pooling and crash recording. Each instance holds an int kind and an untyped target. Each method
 * casts target to the one type it expects, so a caller must build the delegate with the target
 * that matches the method it will call. Only the Task completion handler, the no-argument
 * completion handler and the int-only constructor branch on kind; every other method ignores it.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import tasks.TaskImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

import util.CrashController;
import util.CrashWriteTask;
import util.TaskWaiter;

import app.ui.listeners.ActionRunnable;
import app.ui.listeners.ActionTask;

import config.AdConfig;

import app.ads.AdCompletionCallback;

import adapter.TemplatePostAdapter;

import recycler.ChildBoundsCallback;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Ot;
import com.google.android.gms.internal.measurement.F;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.dalvolia.statusmaker.photoeditor.Activity.AddTextActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData.CategoryWiseData;
import com.dalvolia.statusmaker.photoeditor.Model.PremiumPlanModel;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.PhotoEditor.PhotoEditorView;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import app.support.AppCallbacks;
import model.report.ReportSnapshot;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import api.RemoteAction;
import kotlinx.coroutines.CancellableContinuation;
import binder.ParcelUtil;
import content.ContentBuilder;
import content.ContentPayload;
import contentapi.ContentInfoHelper;
import editor.EditorListener;
import editor.FilterEffect;
import events.ActionListener;
import fonts.FontCallback;
import helpers.CharTables;
import com.bumptech.glide.request.RequestOptions;
import peer.PeerSupplier;
import pool.PoolEntry;
import referrer.ReferrerClient;
import settings.CrashSettings;
import shield.CrashGuard;
import kotlin.text.StringsKt;
import telemetry.LoggingClient;
import telemetry.LoggingService;
import textlayout.TitleHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared callback holder; {@code kind} selects the behaviour of methods that several callers share.
 */
public final class TaggedDelegate implements WebMessageListenerBoundaryInterface, AdCompletionCallback, Callback, ReceiveOfferingsCallback, ChildBoundsCallback, OnCompleteListener, FontCallback, EditorListener, ContentBuilder, com.bumptech.glide.b_2, ObjectConstructor, RemoteAction, ActionListener {
    /**
     * Fixed at construction. The specialised constructors set 1 (byte buffer), 23 (clip content
     * builder) and 25 (install referrer); other values come from callers.
     */
    public final int kind;
    /**
     * Public and mutable, so it can be set after the int-only constructor. A target of the wrong
     * type fails only at call time, with ClassCastException.
     */
    public Object target;

    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads a big-endian short at an absolute index without moving the buffer position. It returns
     * -1 when fewer than two bytes remain past offset. Example: limit 10, position 0, offset 8
     * gives 2 remaining, so bytes 8 and 9 are read; offset 9 gives 1 and returns -1. A stored
     * 0xFFFF also reads as -1.
     */
    public short getShortAt(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() - offset >= 2) {
            return byteBuffer.getShort(offset);
        }
        return (short) -1;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        // setExtras, setLinkUri and setFlags all configure the ContentInfo.Builder made by the
        // ClipData constructor; build() must come after them to include their values.
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public final RequestOptions build_2() {
        // Falls back to a fresh default RequestOptions when none was supplied.
        RequestOptions requestSettings = (RequestOptions) this.target;
        return requestSettings == null ? new RequestOptions() : requestSettings;
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public final int getParentEnd() {
        // Together with getParentStart, getChildAt, getChildEnd and getDecoratedTopOffset, answers
        // ChildBoundsCallback queries by reading the layout manager held in target.
        androidx.recyclerview.widget.b_2 layoutManager = (androidx.recyclerview.widget.b_2) this.target;
        return layoutManager.n - layoutManager.M();
    }

    @Override
    public final int getDecoratedTopOffset(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        androidx.recyclerview.widget.b_2 layoutManager = (androidx.recyclerview.widget.b_2) this.target;
        // getClass() forces a NullPointerException here when target is null, before the static
        // measurement call that would not touch it.
        layoutManager.getClass();
        // Static measurement of the view minus its left margin from the layout params.
        return androidx.recyclerview.widget.b_2.D(view) - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
    }

    public final void applyBitmapFilter(Bitmap bitmap) {
        PhotoEditorView photoEditorView = (PhotoEditorView) this.target;
        // The effect is reset to NONE before the new source bitmap is set, so the view ends up
        // with the bitmap and no effect applied.
        photoEditorView.filterView.setFilterEffect(FilterEffect.NONE);
        photoEditorView.filterView.setSourceBitmap(bitmap);
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public final String[] getSupportedFeatures() {
        // These are the boundary features this listener declares; onPostMessage reads both string
        // payloads and array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Does nothing once CrashGuard has disabled this object. Code 0 reads the referrer; code 2
     * only marks it as updated; any other code writes nothing.
     */
    public final void handleInstallReferrer(int responseCode) {
        if (!CrashGuard.isObjectDisabled(this)) {
            if (responseCode == 0) {
                try {
                    try {
                        String string = ((ReferrerClient) this.target).fetchDetails().a.getString("install_referrer");
                        // The match is case-sensitive. "utm_source=facebook" is stored;
                        // "utm_source=google" is not stored, but the updated flag is still set
                        // below.
                        if (string != null && (StringsKt.contains(string, "fb", false) || StringsKt.contains(string, "facebook", false))) {
                            SharedPreferences.Editor edit = com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
                            edit.putString("install_referrer", string);
                            edit.apply();
                        }
                        // Skipped when fetchDetails throws RemoteException, which is swallowed;
                        // the flag then stays unset. Other throwables go to CrashGuard.
                        SharedPreferences.Editor edit2 = com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
                        edit2.putBoolean("is_referrer_updated", true);
                        edit2.apply();
                    } catch (RemoteException ignored) {
                    }
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(this, throwable);
                }
            } else if (responseCode == 2) {
                try {
                    SharedPreferences.Editor edit3 = com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
                    edit3.putBoolean("is_referrer_updated", true);
                    edit3.apply();
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(this, throwable);
                }
            }
        }
    }

    public final void recordUncaughtException(CrashSettings settings, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.target;
        // Locking the controller serialises crashes from several threads, so their write tasks are
        // submitted one at a time.
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            // The crash time is taken before submission and passed into the write task with the
            // thread and throwable.
            TaskImpl task = controller.worker.submit(new CrashWriteTask(controller, currentTimeMillis, throwable, thread, settings));
            try {
                // Blocks until the write finishes. Failures while waiting are ignored, so the
                // handler always returns.
                TaskWaiter.awaitTask(task);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns an entry to the deque created by the kind-4 constructor. Clearing data and extra
     * first stops pooled entries from holding old objects. The method locks this delegate, so
     * concurrent recycles are serialised.
     */
    public final synchronized void recycleEntry(PoolEntry entry) {
        entry.data = null;
        entry.extra = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    @Override
    public final View getChildAt(int index) {
        return ((androidx.recyclerview.widget.b_2) this.target).x(index);
    }

    @Override
    public final int getParentStart() {
        return ((androidx.recyclerview.widget.b_2) this.target).L();
    }

    @Override
    public final int getChildEnd(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        androidx.recyclerview.widget.b_2 layoutManager = (androidx.recyclerview.widget.b_2) this.target;
        layoutManager.getClass();
        // Static measurement of the view plus its right margin.
        return androidx.recyclerview.widget.b_2.G(view) + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 17 passes the task outcome to a coroutine continuation. Every other kind just
        // counts down a latch once per completion, whatever the outcome.
        switch (this.kind) {
            case 17:
                Exception exception = task.getException();
                if (exception == null) {
                    // The cast to TaskImpl is needed to read canceled. A cancelled task cancels
                    // the continuation with no cause, and success resumes it with the task result.
                    if (((TaskImpl) task).canceled) {
                        ((CancellableContinuation) this.target).cancel(null);
                        return;
                    } else {
                        ((CancellableContinuation) this.target).resumeWith(task.getResult());
                        return;
                    }
                } else {
                    ((CancellableContinuation) this.target).resumeWith(com.bumptech.glide.e_2.a(exception));
                    return;
                }
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public final void onError(PurchasesError purchasesError) {
        int state = UpgradeNowFromDashboardActivity.defaultValue;
        purchasesError.getMessage();
        ((UpgradeNowFromDashboardActivity) ((ActionRunnable) this.target).first).dismissProgress();
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ((SearchDataActivity) this.target).loadingBarSecondary.setVisibility(View.GONE);
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] webMessagePorts = webMessageBoundaryInterface.getPorts();
        // Each incoming port handler is wrapped in a kind-19 DispatchWrapper that holds the cast
        // port interface.
        DispatchWrapper[] knownPorts = new DispatchWrapper[webMessagePorts.length];
        for (int index = 0; index < webMessagePorts.length; index++) {
            DispatchWrapper dispatchWrapper = new DispatchWrapper(19, false);
            dispatchWrapper.target = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, webMessagePorts[index]);
            knownPorts[index] = dispatchWrapper;
        }
        ReportSnapshot reportSnapshot = null;
        // With payload support, type 0 gives a string snapshot and type 1 gives a level-1 snapshot
        // with a null name. Any other type leaves the snapshot null, so the message is dropped.
        // Without payload support, the string is read from getData.
        if (SplashAdHolder.payloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    reportSnapshot = new ReportSnapshot();
                    Objects.requireNonNull(asArrayBuffer);
                    reportSnapshot.name = null;
                    reportSnapshot.level = 1;
                }
            } else {
                reportSnapshot = new ReportSnapshot(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            reportSnapshot = new ReportSnapshot(webMessageBoundaryInterface.getData());
        }
        // A null snapshot returns without touching the reply proxy.
        if (reportSnapshot != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyHandler);
            ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerSupplier(2, jsReplyProxyBoundaryInterface));
            Am am = (Am) this.target;
            am.getClass();
            int level = reportSnapshot.level;
            // Only string messages are handled. An array-buffer message has level 1 and throws
            // "Wrong data accessor type detected. ArrayBuffer expected, but got String".
            if (level == 0) {
                String message = reportSnapshot.name;
                try {
                    // Expects {"method": ..., "data": {"adSessionId": ...}}. A missing key or
                    // malformed JSON throws JSONException, which is swallowed, so such messages
                    // are ignored.
                    JSONObject jSONObject = new JSONObject(message);
                    String method = jSONObject.getString("method");
                    String adSessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                    boolean equals = method.equals("startSession");
                    Gc gc = (Gc) am.b;
                    if (equals) {
                        // "startSession" passes the session id to a static call on the object held
                        // by the target.
                        Gc.t(gc, adSessionId);
                    } else if (method.equals("finishSession")) {
                        // For "finishSession", the entry stored under the id is invoked and
                        // removed. An unknown id, or any other method name, does nothing.
                        Ot ot = (Ot) ((HashMap) gc.d).get(adSessionId);
                        if (ot != null) {
                            ot.a();
                            ((HashMap) gc.d).remove(adSessionId);
                        }
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            } else {
                throw new IllegalStateException("Wrong data accessor type detected. " + (level != 0 ? level != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
        }
    }

    @Override
    public final void onReceived(Offerings offerings) {
        ActionRunnable actionRunnable = (ActionRunnable) this.target;
        // Without an offering under the app's identifier nothing happens, and the progress
        // indicator is not dismissed.
        if (offerings.get(MyApp.getPurchasesIdentifier()) != null) {
            try {
                // Packages and productList are replaced on each callback, not appended to.
                MyApp.instance.packages = new ArrayList();
                MyApp myApp = MyApp.instance;
                Offering offering = offerings.get(MyApp.getPurchasesIdentifier());
                Objects.requireNonNull(offering);
                myApp.packages = offering.getAvailablePackages();
                ((UpgradeNowFromDashboardActivity) actionRunnable.first).productList = new ArrayList();
                for (int index = 0; index < MyApp.instance.packages.size(); index++) {
                    PremiumPlanModel model = new PremiumPlanModel();
                    int state = UpgradeNowFromDashboardActivity.defaultValue;
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getId();
                    model.setId(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getId());
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getTitle();
                    model.setName(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getTitle());
                    // group 1: currency symbol, group 2: amount with optional thousands separators
                    Matcher matcher = Pattern.compile("(\\p{Sc})(\\d{1,3}(?:,\\d{3})*(?:\\.\\d{1,2})?)").matcher(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getPrice().getFormatted());
                    // Example: "$1,299.99" gives icon "$", finalAmount 1299.99 and amount 1299
                    // after the commas are removed and the value is truncated.
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        double parseDouble = Double.parseDouble(matcher.group(2).replace(",", ""));
                        model.setIcon(group);
                        model.setAmount((int) parseDouble);
                        model.setFinalAmount(parseDouble);
                    } else {
                        ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getPrice().getFormatted();
                        model.setIcon(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getPrice().getFormatted());
                        model.setAmount(0);
                        model.setFinalAmount(0.0d);
                    }
                    ((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getPurchasingData().getProductId();
                    model.setGooglePurchaseSku(((com.revenuecat.purchases.Package) MyApp.instance.packages.get(index)).getProduct().getPurchasingData().getProductId());
                    ((UpgradeNowFromDashboardActivity) actionRunnable.first).productList.add(model);
                }
                // The plans are stored globally and read back from there below.
                AdConfig.setPremiumPlans(((UpgradeNowFromDashboardActivity) actionRunnable.first).productList);
                int state = UpgradeNowFromDashboardActivity.defaultValue;
                AdConfig.getPremiumPlans().size();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Uses the first two plans by index. With fewer than two, get throws, and the
                // catch below still dismisses progress. An amount of 0 shows only the icon text
                // and hides the secondary view.
                if (((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getAmount().intValue() != 0) {
                    ((TextView) actionRunnable.second).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getIcon() + decimalFormat.format(((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getFinalAmount()));
                    // Example: finalAmount 9.99 gives 999 / 33.2667 ≈ 30.03, shown as icon plus
                    // "30.03".
                    double finalAmount = (((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getFinalAmount() * 100.0d) / 33.2667d;
                    ((TextView) actionRunnable.third).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getIcon() + decimalFormat.format(finalAmount));
                } else {
                    ((TextView) actionRunnable.second).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(0)).getIcon());
                    ((TextView) actionRunnable.third).setVisibility(View.GONE);
                }
                if (((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getAmount().intValue() != 0) {
                    ((TextView) actionRunnable.fourth).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getIcon() + decimalFormat.format(((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getFinalAmount()));
                    // Example: finalAmount 9.99 gives 999 / 66 ≈ 15.14.
                    double finalAmount2 = (((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getFinalAmount() * 100.0d) / 66.0d;
                    ((TextView) actionRunnable.fifth).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getIcon() + decimalFormat.format(finalAmount2));
                } else {
                    ((TextView) actionRunnable.fourth).setText(((PremiumPlanModel) AdConfig.getPremiumPlans().get(1)).getIcon());
                    ((TextView) actionRunnable.fifth).setVisibility(View.GONE);
                }
                ((UpgradeNowFromDashboardActivity) actionRunnable.first).dismissProgress();
            } catch (Exception e) {
                e.printStackTrace();
                ((UpgradeNowFromDashboardActivity) actionRunnable.first).dismissProgress();
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.isSuccessful();
        SearchDataActivity searchDataActivity = (SearchDataActivity) this.target;
        if (isSuccessful) {
            searchDataActivity.loadingBarSecondary.setVisibility(View.GONE);
            ArrayList<PostItem> post = (ArrayList) ((CategoryWiseData) response.body()).getData().getPost();
            int size = searchDataActivity.loadedItems.size();
            ArrayList displayItems = new ArrayList();
            if (post.size() > 0) {
                // The index runs over absolute positions, starting at the count already loaded, so
                // spacer slots stay in step across pages. Example: 0 loaded and 5 posts gives
                // p0,p1,p2,null,p3,p4. A next page of 4 posts runs indices 5 to 8 and gives
                // p5,null,p6,p7,p8.
                for (int index = size; index < post.size() + size; index++) {
                    // a null entry marks a slot before every third post
                    if (!(index == 0 || index % 3 != 0)) {
                        displayItems.add(null);
                    }
                    displayItems.add(post.get(index - size));
                }
            }
            // loadedItems gets only the posts and sets the next page's offset; items gets the
            // display list with spacer nulls. The whole adapter is refreshed.
            searchDataActivity.loadedItems.addAll(post);
            searchDataActivity.items.addAll(displayItems);
            searchDataActivity.adapter.notifyDataSetChanged();
            return;
        }
        searchDataActivity.loadingBarSecondary.setVisibility(View.GONE);
    }

    @Override
    public final void applyFont(Typeface typeface) {
        TitleHelper titleHelper = (TitleHelper) this.target;
        // The title is refreshed only when updateTypeface reports a change.
        if (titleHelper.updateTypeface(typeface)) {
            titleHelper.refresh(false);
        }
    }

    @Override
    public final void onComplete() {
        // Kind 8 opens the text editor with no transition animation. Kind 9 restarts the dashboard
        // with template and post type "0". Other kinds open profile editing from the adapter's
        // activity.
        switch (this.kind) {
            case 8:
                EditPostActivity editPostActivity = (EditPostActivity) this.target;
                editPostActivity.startActivity(new Intent(editPostActivity, AddTextActivity.class));
                editPostActivity.overridePendingTransition(0, 0);
                return;
            case 9:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // The dashboard intent is started before any activity is finished.
                languageActivity.startActivity(new Intent(languageActivity, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 32768).putExtra("TemplateId", "0").putExtra("PostType", "0"));
                try {
                    languageActivity.finish();
                    // Open settings and profile screens are reached through static instance
                    // fields. Each one is finished and its field cleared so it is not reused.
                    // Exceptions here are only printed.
                    Activity settingActivity = SettingActivity.instance;
                    if (settingActivity != null) {
                        settingActivity.finish();
                        if (SettingActivity.instance != null) {
                            SettingActivity.instance = null;
                        }
                    }
                    Activity editProfileActivity = EditProfileActivity.instance;
                    if (editProfileActivity != null) {
                        editProfileActivity.finish();
                        if (EditProfileActivity.instance != null) {
                            EditProfileActivity.instance = null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ActionTask actionTask = (ActionTask) this.target;
                ((TemplatePostAdapter) actionTask.target).activity.startActivity(new Intent(((TemplatePostAdapter) actionTask.target).activity, EditProfileActivity.class));
                return;
        }
    }

    @Override
    public Object construct() {
        // Builds an EnumMap for Gson from the declared type. EnumMap<Color, String> gives new
        // EnumMap(Color.class). A raw EnumMap, or a key given as a type variable or wildcard,
        // throws JsonIOException.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (keyType instanceof Class) {
                return new EnumMap((Class) keyType);
            }
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            LoggingClient loggingClient = (LoggingClient) client;
            TaskCompletionSource taskSource = (TaskCompletionSource) source;
            F service = (LoggingService) loggingClient.getService();
            TelemetryData telemetryData = (TelemetryData) this.target;
            service.getClass();
            // Parcel layout: interface token, then 0 for null telemetry, or 1 followed by the
            // telemetry's own parcel form.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.c);
            int flag = ParcelUtil.flag;
            if (telemetryData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetryData.writeToParcel(obtain, 0);
            }
            try {
                // Transaction code 1 with flag 1 and no reply parcel. The parcel is recycled in
                // finally even when transact throws.
                service.b.transact(1, obtain, (Parcel) null, 1);
            } finally {
                obtain.recycle();
            }
            // The task completes only after the transaction returns. Any throwable skips this and
            // is rethrown unchecked, so the source is never completed on failure.
            taskSource.setResult(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kind 4 prepares the pool deque for recycleEntry, and kind 19 an ordered set. Any other
        // kind leaves target null for the caller to assign.
        switch (kind) {
            case 4:
                char[] chars = CharTables.digits;
                this.target = new ArrayDeque(0);
                return;
            case 19:
                this.target = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    @Override
    public ContentPayload build() {
        // Finishes the builder configured by the setters above and wraps the result for the
        // content API.
        return new ContentPayload(new DispatchWrapper(((ContentInfo.Builder) this.target).build()));
    }

    public TaggedDelegate(ReferrerClient referrerClient, AppCallbacks appCallbacks) {
        // Kind 25 marks a referrer delegate. Only the referrer client is stored, and
        // handleInstallReferrer reads it.
        this.kind = 25;
        this.target = referrerClient;
    }

    public TaggedDelegate(byte[] bytes, int limit) {
        this.kind = 1;
        // ByteBuffer.wrap shares the array rather than copying it, and the position starts at 0.
        // After the limit is set, remaining equals limit, which bounds getShortAt. A limit larger
        // than the array throws IllegalArgumentException.
        ByteBuffer order = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        ((Buffer) order).limit(limit);
        this.target = order;
    }

    public TaggedDelegate(ClipData clipData, int source) {
        this.kind = 23;
        // The builder starts from the clip and its source code; the setters above add to it before
        // build().
        this.target = ContentInfoHelper.newBuilder(clipData, source);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves without a throws clause. The
        // method never returns, and callers write "throw sneakyThrow(t)" only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
