/*
 * Runs one of five jobs picked by taskType, which each constructor fixes. Type 0 polls a
 * DownloadManager download and drives a BackgroundAdapter's progress dialog. Types 1 and 2 pass
 * values to classes from the Google ads internals. Type 3 updates consent on an AnalyticsHelper,
 * and any other type applies a request through a ConsentController. The owner, context and
 * downloadId fields carry each job's inputs, and their types depend on taskType, so a constructor
 * must be paired with the branch that casts them.
 */
package adapter;

import android.app.Dialog;
import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Gn;
import com.google.android.gms.internal.ads.KF;
import com.google.android.gms.internal.ads.PF;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.ads.bC;
import com.google.android.gms.internal.ads.gF;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.play_billing.U_2;

import measurement.AnalyticsHelper;
import measurement.AppConfig;
import measurement.ConsentController;
import measurement.ConsentRequest;
import measurement.ConsentTask;

import app.tasks.TaskRunner;

public final class BackgroundTask implements Runnable {
    /**
     * Final, so each task instance runs the same branch every time.
     */
    public final int taskType;
    /**
     * In type 0, this is the DownloadManager id being polled; every other branch just passes it on
     * as a long argument.
     */
    public long downloadId;
    /**
     * Type 0 holds a BackgroundAdapter, type 2 a p3_2, type 3 a Bundle and the default branch a
     * ConsentController; type 1 passes it on unchanged.
     */
    public Object owner;
    /**
     * Type 0 holds the DownloadManager, type 1 a w_2, type 2 a String, type 3 an AnalyticsHelper
     * and the default branch a ConsentRequest.
     */
    public Object context;

    /**
     * Picks type 3 but leaves the fields unset, so context must be set to an AnalyticsHelper and
     * owner to a Bundle before run, or case 3 fails on its casts or reads.
     */
    public BackgroundTask() { taskType = 3; }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                BackgroundAdapter downloader = (BackgroundAdapter) this.owner;
                int polling = 1;
                // Loops until the download reports success or failure, or is gone. An exception
                // leaves polling at 1, so the query is simply retried.
                while (polling != 0) {
                    // Declared outside the try so that finally can close whatever cursor the query
                    // returned, even when a later step throws.
                    Cursor cursor = null;
                    try {
                        DownloadManager.Query query = new DownloadManager.Query();
                        // Filtering by a single id gives at most one row, which moveToFirst
                        // selects.
                        query.setFilterById(this.downloadId);
                        cursor = ((DownloadManager) this.context).query(query);
                        if (cursor.moveToFirst()) {
                            // "status", "bytes_so_far" and "total_size" are the values of
                            // DownloadManager's COLUMN_STATUS, COLUMN_BYTES_DOWNLOADED_SO_FAR and
                            // COLUMN_TOTAL_SIZE_BYTES.
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            // Pending, running and paused statuses fall through, so the loop keeps
                            // polling.
                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                polling = 0;
                                // The download has ended, so the dialog closes whether it
                                // succeeded or failed.
                                Dialog ended = downloader.progressDialog;
                                if (ended != null && ended.isShowing()) {
                                    ended.dismiss();
                                }
                            }
                            // The long multiplication keeps large files from overflowing:
                            // 30,000,000 bytes times 100 is past int range. For example, 512 of
                            // 2048 bytes gives 25. A total of 0 throws ArithmeticException, which
                            // the catch below absorbs; the cursor is closed either way.
                            int progress = (int) (cursor.getInt(cursor.getColumnIndex("bytes_so_far")) * 100L / cursor.getInt(cursor.getColumnIndex("total_size")));
                            downloader.progressDialog.setProgress(progress);
                            // Reaching 100 closes the dialog too.
                            if (progress == 100) {
                                Dialog dialog = downloader.progressDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    downloader.progressDialog.dismiss();
                                }
                            }
                        } else {
                            // No row: the download was cancelled or removed, so it has ended too.
                            polling = 0;
                            Dialog gone = downloader.progressDialog;
                            if (gone != null && gone.isShowing()) {
                                gone.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // The loop blocks whichever thread runs this task until the download ends or its
                // row disappears.
                return;
            case 1:
                w_2 adsManager = (w_2) this.context;
                int value = Yq.a;
                gF adSlot = adsManager.b.a;
                PF adSession = adSlot.I;
                KF adEvent = adSession.l();
                long eventTime = this.downloadId;
                Object target = this.owner;
                adSession.i(adEvent, 26, new ZC(adEvent, target, eventTime));
                // This is a reference comparison: the follow-up call runs only when adSlot.X is
                // this very owner object.
                if (adSlot.X == target) {
                    bC message = new bC(20);
                    Gn handler = adSlot.D;
                    handler.c(26, message);
                    handler.b();
                }
                return;
            case 2:
                p3_2 logger = (p3_2) this.owner;
                // Here context must be a String; it goes to one call together with the long, and
                // the logger's own toString text goes to a second call.
                logger.a.a((String) this.context, this.downloadId);
                logger.a.b(logger.toString());
                return;
            case 3:
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.context;
                AppConfig appConfig = (AppConfig) analyticsHelper.config;
                // The consent in owner is applied only when the configured app id is empty;
                // otherwise only a warning is logged and owner is ignored.
                if (TextUtils.isEmpty(appConfig.getSettings().getAppId())) {
                    analyticsHelper.setConsent((Bundle) this.owner, 0, this.downloadId);
                    return;
                } else {
                    analyticsHelper.getLogger().warning.log("Using developer consent only; google app id found");
                    return;
                }
            default:
                ConsentController consentController = (ConsentController) this.owner;
                consentController.apply((ConsentRequest) this.context, false, this.downloadId);
                // pending is cleared only after apply returns, so the controller holds no request
                // once this task has run.
                consentController.pending = null;
                ConsentTask task = U_2.j((AppConfig) consentController.config);
                task.submit(new TaskRunner(18, task, null, false));
                return;
        }
    }

    /**
     * Type 0: downloadManager is queried with downloadId, and downloader supplies the
     * progressDialog that run updates and closes.
     */
    public BackgroundTask(BackgroundAdapter downloader, long downloadId, DownloadManager downloadManager) {
        this.taskType = 0;
        this.owner = downloader;
        this.downloadId = downloadId;
        this.context = downloadManager;
    }

    /**
     * The caller chooses taskType and must supply owner and context of the types that branch casts
     * to: for example, a p3_2 and a String for type 2, or a ConsentController and a ConsentRequest
     * for any value outside 0 to 3.
     */
    public BackgroundTask(Object owner, Object context, long value, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.downloadId = value;
        this.owner = owner;
    }

    /**
     * Type 1: context is the w_2 the branch starts from, and owner is the object passed into the
     * ZC and compared by reference in run.
     */
    public BackgroundTask(w_2 adsManager, Object owner, long value) {
        this.taskType = 1;
        this.context = adsManager;
        this.owner = owner;
        this.downloadId = value;
    }
}
