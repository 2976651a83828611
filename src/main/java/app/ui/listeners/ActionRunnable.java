/*
 * Runs one of six unrelated jobs chosen by mode, reading its inputs from five untyped object slots
 * whose meaning differs per mode. Modes 0 and 1 close a progress dialog on an upgrade screen and
 * then request offerings from the Purchases shared instance. Mode 2 builds an event map for a
 * canceled precache and passes it to kf.h, and mode 3 initializes a mediation adapter. Mode 4
 * performs a consent-info update and persists the result. Mode 5 and the default mode fetch
 * conditional properties from a measurement service; the default mode hands its result back
 * through an AtomicReference that it also uses as a monitor, calling notify when done.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.builders.RequestFactory;
import app.callbacks.CallbackDispatcher;
import app.consent.ConsentChecks;
import app.consent.ConsentDetails;
import app.consent.ConsentException;
import app.consent.ConsentExecutors;
import app.consent.ConsentInfoHolder;
import app.consent.ConsentStorage;
import app.consent.ConsentUpdater;
import app.consent.FailureNotifier;
import app.crashlytics.RemoteFailureException;
import app.crashlytics.UpdateResponse;
import app.dispatch.TaggedDelegate;
import app.dynamic.WrappedObject;
import app.listeners.FailureListener;
import app.listeners.SuccessListener;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceClient;
import app.measurement.MeasurementUtils;
import app.params.ConsentRequestParams;
import app.results.ConsentResult;
import app.tasks.TaggedRunnable;
import app.util.StringUtils;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.Pr;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.zzp;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Runnable shared by several tasks; mode selects which one runs.
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; every value outside 0–5 takes the default branch, the locked
     * conditional-property lookup.
     */
    public final int mode;

    /**
     * Generic argument slots that each mode casts to its own types, so a slot holding the wrong
     * type fails with ClassCastException only when run reaches that cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the arguments in declaration order, with index becoming mode.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int index) {
        this.mode = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the same slots in a rotated order: the first four arguments go to second through
     * fifth, and the fifth argument goes to first.
     */
    public ActionRunnable(Object second, Object third, Object fourth, Object fifth, Object first, int index, boolean alternate) {
        this.mode = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                UpgradeNowActivity activity = (UpgradeNowActivity) first;
                // The dialog is dismissed before the offerings request; the result arrives later
                // through a CallbackDispatcher tagged 7 that holds this runnable.
                activity.dismissProgressDialog();

                Purchases.getSharedInstance().getOfferings(new CallbackDispatcher(7, this));

                break;
            case 1:
                UpgradeNowFromDashboardActivity activity2 = (UpgradeNowFromDashboardActivity) first;
                // Same sequence as mode 0 for the dashboard upgrade screen, with the offerings
                // result routed through a TaggedDelegate tagged 11.
                activity2.dismissProgress();
                Purchases.getSharedInstance().getOfferings(new TaggedDelegate(11, this));

                break;
            case 2:
                kf renderer = (kf) first;
                // Builds the query map in place: event, src, an optional cachedSrc, then type,
                // reason and an optional message.
                HashMap queryItems = StringUtils.mapOf("event", "precacheCanceled");
                String originalUrl = (String) second;
                queryItems.put("src", originalUrl);
                String cachedSrc = (String) third;

                String reason;
                // cachedSrc is added only when it is non-null and non-empty, so an empty string
                // leaves the key absent rather than blank.
                if (!TextUtils.isEmpty(cachedSrc)) {
                    queryItems.put("cachedSrc", cachedSrc);
                }

                reason = (String) fourth;
                String type;
                // Folds each reason into a coarse category. For example, "downloadTimeout" yields
                // type "network", and an unlisted reason such as "foo" yields "internal". A null
                // fourth slot makes this string switch throw NullPointerException.
                switch (reason) {
                    case "expireFailed":
                    case "noCacheDir":
                        type = "io";
                        break;
                    case "badUrl":
                    case "downloadTimeout":
                        type = "network";
                        break;
                    case "sizeExceeded":
                    case "externalAbort":
                        type = "policy";
                        break;
                    case "inProgress":
                    case "interrupted":
                    case "contentLengthMissing":
                    case "error":
                    case "playerFailed":
                    case "noop":
                    default:
                        type = "internal";
                }

                queryItems.put("type", type);
                queryItems.put("reason", reason);
                // The variable is reused for the optional message from the fifth slot, which is
                // added only when non-empty.
                reason = (String) fifth;
                if (!TextUtils.isEmpty(reason)) {
                    queryItems.put("message", reason);
                }

                kf.h(renderer, queryItems);
                break;
            case 3:

                // Mode 3 slots: first holds the configuration list, second the gn owner, third the
                // adapter class name, fourth the fn listener and fifth the As status.
                String adapterClassName = (String) this.third;
                fn listener = (fn) this.fourth;
                As status = (As) this.fifth;
                ArrayList objs = (ArrayList) this.first;
                gn temp = (gn) this.second;

                // getClass throws NullPointerException right here when the second slot is null,
                // before any listener call.
                temp.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }

                    // For this one adapter class name the listener is signalled directly through
                    // zzf instead of calling into the adapter.
                    if (Objects.equals(adapterClassName, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        listener.zzf();
                    } else {
                        // The context comes from temp.g, with temp.f used when g yields null.
                        Context part = (Context) temp.g.get();
                        if (part == null) {
                            part = temp.f;
                        }

                        try {
                            status.a.T0(new WrappedObject(part), listener, objs);
                        } catch (Throwable error) {
                            // Any throwable from T0 is wrapped as ts, so the outer catch reports
                            // it to the listener as an initialization failure.
                            throw new ts(error);
                        }
                    }
                } catch (ts initError) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        } else {
                            // The message embeds the adapter class name. A RemoteException raised
                            // while reporting it is only logged through zzm.zzh and is not
                            // rethrown.
                            listener.zze("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
                        }
                    } catch (RemoteException reportError) {
                        zzm.zzh("", reportError);
                    }
                } catch (RemoteException remoteError) {
                    // A RemoteException from the success path is rethrown unchecked as
                    // RemoteFailureException.
                    throw new RemoteFailureException(remoteError);
                }
                return;
            case 4:
                // Mode 4 slots: first is the failure listener, second the updater, third the
                // activity, fourth the request parameters and fifth the success listener.
                ConsentUpdater updater = (ConsentUpdater) this.second;
                ConsentRequestParams builder = (ConsentRequestParams) this.fourth;
                SuccessListener onSuccess = (SuccessListener) this.fifth;
                FailureListener onFailure = (FailureListener) this.first;

                UpdateResponse parsedUpdate = null;
                Handler handler = (Handler) updater.handler;
                ConsentStorage consentInfo = (ConsentStorage) updater.storage;
                try {
                    if (false) {
                        throw (ConsentException) null;
                    }

                    k0_2 params = (k0_2) builder.settings;
                    // Application verification runs unless settings are present with flag b set; a
                    // missing settings object always triggers it.
                    if (params == null || !params.b) {
                        ConsentChecks.verify((Application) (updater.application));
                    }
                    // The request is built from the activity and the parameters, then parsed. An
                    // exception here skips every write below.
                    parsedUpdate = updater.parseResponse(((RequestFactory) updater.requestFactory).create((Activity) this.third, builder));

                    Pr canRequest = (Pr) updater.config;

                    // Assembles the result from the updater config and the parsed update, with
                    // fields a and b set explicitly before d() produces the ConsentResult.
                    c1_2 resultBuilder = new c1_2(0);
                    resultBuilder.a = 0;
                    resultBuilder.b = 1;
                    resultBuilder.c = canRequest;
                    resultBuilder.d = parsedUpdate;
                    ConsentResult updatedParams = resultBuilder.d();

                    int statusCode = updatedParams.consentStatus;
                    // consent_status is written before the requirement status is checked, so an
                    // invalid requirement status still leaves the new consent status stored.
                    consentInfo.preferences.edit()
                            .putInt("consent_status", statusCode)
                            .apply();

                    int requirementStatus = updatedParams.requirementStatus;
                    String requirementName;

                    {
                        SharedPreferences.Editor editor = consentInfo.preferences.edit();
                        // Maps 1, 2 and 3 to their names. Any other value reaches throw null, and
                        // the RuntimeException handler below reports the resulting
                        // NullPointerException to onFailure with code 1.
                        switch (requirementStatus) {
                            case 1:
                                requirementName = "UNKNOWN";
                                break;
                            case 2:
                                requirementName = "NOT_REQUIRED";
                                break;
                            case 3:
                                requirementName = "REQUIRED";
                                break;
                            default:
                                throw null;
                        }
                        editor.putString("privacy_options_requirement_status", requirementName)
                                .apply();
                    }

                    ConsentDetails consentStatus =
                            (ConsentDetails) updatedParams.details;
                    {
                        ConsentInfoHolder holder = (ConsentInfoHolder) updater.infoHolder;
                        // Details are stored in the shared holder before the success task,
                        // TaggedRunnable tag 22, is queued on the background executor.
                        holder.details.set(consentStatus);
                        ((ConsentExecutors) updater.executors).background.execute(new TaggedRunnable(updater, onSuccess, updatedParams, 22, false));
                    }
                } catch (ConsentException err) {
                    // Failures are posted to the handler rather than delivered on this thread;
                    // consent errors keep their own code and use notifier tag 0.
                    handler.post(new FailureNotifier(onFailure, err, 0));
                } catch (RuntimeException runtimeError) {
                    String stackTrace = Log.getStackTraceString(runtimeError);
                    // Any other runtime error becomes a ConsentException with code 1 carrying the
                    // full stack trace text, posted with notifier tag 1.
                    ConsentException err = new ConsentException(1, "Caught exception when trying to request consent info update: ".concat(String.valueOf(stackTrace)));
                    handler.post(new FailureNotifier(onFailure, err, 1));
                }
                return;
            case 5:
                // Mode 5 slots: first is the client, second the origin, third the property name,
                // fourth the zzp argument and fifth the W_2 receiver.
                zzp param = (zzp) this.fourth;
                String propertyName = (String) this.third;
                String origin = (String) this.second;
                W_2 resultReceiver = (W_2) this.fifth;
                MeasurementServiceClient client = (MeasurementServiceClient) this.first;

                // Starts empty, so the finally block sends an empty list whenever the service is
                // missing or the call fails.
                ArrayList list = new ArrayList<>();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }

                    MeasurementService service = client.service;
                    if (service != null) {
                        // The service result is converted to a bundle list; the return below still
                        // runs the finally block, which delivers that list.
                        list = MeasurementUtils.toBundleList(service.getConditionalProperties(origin, propertyName, param));
                        client.afterServiceCall();
                        return;
                    }
                    // With no connected service the error is logged, and the finally block
                    // delivers the empty list.
                    client.zzj().errorLog.logValues(origin, propertyName, "Failed to get conditional properties; not connected to service");
                } catch (RemoteException remoteError) {
                    client.zzj().errorLog.logMessage("Failed to get conditional properties; remote exception", origin, propertyName, remoteError);
                    return;
                } finally {
                    // Runs on every exit path, so the receiver gets exactly one list per run.
                    client.utilities().sendBundleList(resultReceiver, list);
                }
                return;
            default:
                // Default slots: first is the client, second an AtomicReference used as both
                // result holder and monitor, third and fourth are string arguments, and fifth is
                // the zzp argument.
                AtomicReference lock = (AtomicReference) this.second;
                // Holding this reference's monitor is what lets the finally block call notify,
                // which requires that monitor.
                synchronized (lock) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }

                        MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.first;
                        MeasurementService serviceAdapter = serviceClient.service;
                        if (serviceAdapter == null) {
                            // Without a service the holder receives an empty list before
                            // returning, and notify still runs in finally.
                            serviceClient.zzj().errorLog.logMessage("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.third, (String) this.fourth);
                            ((AtomicReference) this.second).set(Collections.emptyList());
                            return;
                        }

                        if (TextUtils.isEmpty(null)) {
                            ((AtomicReference) this.second).set(serviceAdapter.getConditionalProperties((String) this.third, (String) this.fourth, (zzp) this.fifth));
                        } else {
                            ((AtomicReference) this.second).set(serviceAdapter.getConditionalPropertiesForApp(null, (String) this.third, (String) this.fourth));
                        }

                        ((MeasurementServiceClient) this.first).afterServiceCall();
                        return;
                    } catch (RemoteException remoteError) {
                        ((MeasurementServiceClient) this.first).zzj().errorLog.logMessage("(legacy) Failed to get conditional properties; remote exception", null, (String) this.third, remoteError);
                        ((AtomicReference) this.second).set(Collections.emptyList());
                    } finally {
                        // Runs after every path, including the early returns and the
                        // remote-exception path, and wakes one thread waiting on the reference.
                        lock.notify();
                    }

                }
        }
    }


}
