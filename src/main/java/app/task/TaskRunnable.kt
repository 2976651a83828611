/*
 * Performs one background job chosen by kind, reading the four constructor values with the casts
 * that job needs. Kind 0 hands a transport event to its registered backend and persists it, kind 1
 * copies a file into a folder and posts the outcome to the activity's UI thread, kind 2 predicts
 * an app event for a button from dense and text features, and any other kind forwards to a
 * purchases helper. Results leave through callbacks, UI-thread runnables or the prediction
 * history.
 */
package app.task

import android.app.Activity

import com.facebook.internal.G_2
import com.facebook.o_2
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback

import app.crashlytics.BgSelectRunnable
import app.crashshield.CrashShield

import app.ml.ModelManager
import app.ml.ModelTask

import app.suggestions.FeatureExtractor
import app.suggestions.PredictionHistory
import app.suggestions.SuggestedEventListener

import app.tasks.Payload
import app.tasks.TaskPayload

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import org.json.JSONObject

import app.transport.scheduling.ScheduleCallback

import app.transport.TransportEvent
import app.transport.TransportContext

import app.transport.cct.DecoratingBackend
import app.transport.store.EventStore

/**
 * Value meaning depends on kind: scheduler, context, callback and event for 0; folder, source
 * file, activity and Boolean for 1; JSON, button text, listener and path id for 2; any other kind
 * passes all four on.
 */
class TaskRunnable(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = secondary as TransportContext
                val callback = tertiary as ScheduleCallback
                val event = quaternary as TransportEvent
                val scheduler = primary as TransportScheduler
                val logger = TransportScheduler.logger
                // Errors reach callback.onScheduled rather than being thrown: an unregistered
                // backend name gives an IllegalArgumentException, any other Exception is passed as
                // it is, and null follows the store call.
                try {
                    val backend = scheduler.backendRegistry.get(context.backendName)
                    if (backend == null) {
                        val s = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(s);
                        callback.onScheduled(IllegalArgumentException(s))
                    } else {
                        // The decorated event is written inside store.runCriticalSection, and
                        // success is reported only after that call returns.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val store = scheduler.guard as EventStore
                        store.runCriticalSection(PersistEventTask(scheduler, context, decorated, 0))
                        callback.onScheduled(null)
                    }
                } catch (e2: Exception) {
                    logger.warning("Error scheduling event " + e2.message);
                    callback.onScheduled(e2)
                }
            }
            1 -> {
                val showResult = quaternary as Boolean
                val activity = tertiary as Activity
                val folder = primary as File
                // The target folder is created when missing, and the copy keeps the source file's
                // name inside it.
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = secondary as File
                val st = File(folder, file.name)
                var fo: FileOutputStream? = null
                var `in`: FileInputStream? = null
                try {
                    `in` = FileInputStream(file)
                    fo = FileOutputStream(st)
                    // Copies in 1024-byte chunks, so a 2500-byte file is written as 1024, 1024 and
                    // 452 bytes.
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        fo.write(buf, 0, len)
                    }
                    // Results are delivered on the UI thread: the copied file and showResult on
                    // success, or the exception through BgSelectRunnable on failure.
                    activity.runOnUiThread(util.TaskRunnable(activity, st, showResult, 2))
                } catch (e: Exception) {
                    activity.runOnUiThread(BgSelectRunnable(activity, 12, e))
                } finally {
                    // Both streams are closed whether the copy succeeded or not.
                    try {
                        `in`?.close()
                        fo?.close()
                    } catch (e2: IOException) {
                        e2.printStackTrace()
                    }
                }
            }
            2 -> {
                val json = primary as JSONObject
                val buttonText = secondary as String
                val listener = tertiary as SuggestedEventListener
                val pathId = quaternary as String
                // Skipped while CrashShield flags SuggestedEventListener; Exceptions from feature
                // extraction or prediction are dropped silently, and other Throwables go to
                // CrashShield.handleThrowable.
                if (!CrashShield.isObjectCrashing(SuggestedEventListener::class.java)) {
                    try {
                        try {
                            val appName = G_2.l(o_2.a())
                            // The app name is lowercased with the default locale and used by both
                            // the dense and text features.
                            val lowerCase = appName.lowercase(Locale.getDefault())
                            val features = FeatureExtractor.getDenseFeatures(lowerCase, json)
                            val text = FeatureExtractor.getTextFeature(
                                buttonText,
                                listener.activityName,
                                lowerCase
                            )
                            // Nothing is predicted when the dense features are null, and nothing
                            // is recorded when predict returns null.
                            if (features != null) {
                                val result = ModelManager.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(features), arrayOf(text)
                                )
                                if (result != null) {
                                    // Only the first prediction is used; it is always stored under
                                    // pathId, but processed further only when it is not other.
                                    val prediction = result[0]
                                    PredictionHistory.addPrediction(pathId, prediction)
                                    if (prediction != "other") {
                                        FeatureExtractor.processPrediction(prediction, buttonText, features)
                                    }
                                }
                            }
                        } catch (e2: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(SuggestedEventListener::class.java, t)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 and 2 forwards all four values to the purchases helper.
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    primary as Payload,
                    secondary as Callback<*>,
                    tertiary as TaskPayload,
                    quaternary as List<*>
                )
            }
        }
    }

}
