/*
 * Routes many unrelated callbacks through one class: each constructor pair of `kind` and `target`
 * picks a branch and the object that branch casts and drives. Two chains are self-contained.
 * First, `execute` with kind 2 hands a new dispatcher of kind 5 to the cursor helper, so `apply`
 * records the rows it counted as dropped. Second, `loadRules` parses a weight file into a
 * `RulesModel` and then gives each `ModelSpec` its rule file through `PairedCallback`.
 * `buildCrashlyticsComponent` wires up crash reporting, including settings, markers and the
 * uncaught-exception handler. A `target` of the wrong type fails with a ClassCastException on the
 * first cast.
 */
package app.crashlytics

import analytics.AnalyticsBridge
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import net.ellazo.RetrofitProvider
import net.ellazo.StatusApi
import background.IntentTasks
import background.PendingWork
import background.WorkQueue
import breadcrumbs.AnalyticsProxy
import breadcrumbs.BreadcrumbSource
import breadcrumbs.CrashlyticsHandle
import breadcrumbs.StartupTask
import app.ads.AdCompletionCallback
import checks.StateChecks
import com.dalvolia.statusmaker.photoeditor.MyUtils.AppUpdateHelper
import callbacks.ScreenContinuation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity
import com.dalvolia.statusmaker.photoeditor.MyApp
import com.dalvolia.statusmaker.photoeditor.R
import com.dalvolia.statusmaker.photoeditor.SplashActivity
import com.yalantis.ucrop.UCrop
import androidx.core.content.ContextCompat
import content.ContentWrapper
import continuations.SettingsContinuation
import core.CollectionArbiter
import app.task.TaskRunnable
import core.RowCollector
import crashcore.BuildIdInfo
import crashcore.CrashController
import crashcore.CrashCore
import crashcore.CrashCoreTask
import crashcore.CrashSessionId
import crashcore.CrashUtils
import crashcore.InstallIds
import crashcore.ReportResult
import crashcore.ResultForwarder
import crashcore.SessionMetadata
import crashcore.SessionOpenTask
import crashcore.SessionsSubscriber
import crashcore.TaskWaiter
import crashcore.UncaughtHandler
import defaults.Fallback
import deferred.ProviderHandler
import deferred.ProviderRef
import download.DownloadCallback
import download.FileDownloadTask
import eventstore.CursorFunction
import eventstore.EventStore
import files.CrashFileStore
import app.business.BusinessProfileFragment
import app.business.ProfileSetupFragment
import glue.ValueHolder
import inputcontent.InputContentImpl
import installations.InstallationsApi
import instrument.InstrumentData
import app.ui.listeners.CropImageTarget
import app.ui.listeners.WatchVideoToExport2Action
import app.ui.listeners.WatchVideoToExportAction
import loading.LoadListener
import logs.SessionLogs
import markers.FileMarker
import metrics.ClientMetrics
import metrics.DropReason
import model.ModelManager
import model.ModelSpec
import model.RulesModel
import model.WeightTensor
import nativecomp.NativeComponent
import network.RequestFactory
import org.json.JSONObject
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Palette.PaletteAsyncListener
import remoteconfig.RemoteConfigBridge
import runners.KindRunnable
import scheduling.StartupScheduler
import scheduling.Uploader
import sessions.SessionDependencies
import sessions.SubscriberName
import settings.SettingsController
import settings.SettingsRequest
import settings.SettingsRequestInfo
import shield.CrashShield
import splash.SplashRunnable
import state.AppData
import com.google.android.ump.ConsentInformation
import support.EnumIds
import sync.GuardedBlock
import taskutil.TaskFactory
import tasks.CompletionSource
import tasks.TaskImpl
import transport.TransportKey
import trimming.TrimmingStrategy
import utils.AppUtils
import v4.CoreApp
import viewcompat.ContentInfoBuilder
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewContent
import widget.ContentEditText
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Only `onActivityResult`, `execute`, `onComplete` (both overloads), `then` and
 * `buildCrashlyticsComponent` look at `kind`; every other method casts `target` directly. The
 * caller must therefore match `target` to whichever interface method will fire, for example an
 * `EventStore` for `apply` and a `SplashActivity`-holding dispatcher for `onEmojiCompatLoaded`.
 */
class ActionDispatcher(val kind: Int, val target: Any?) :
    InstanceFactory<Any?>, GuardedBlock<Any?>, CursorFunction<Cursor, Any?>, ProviderHandler<Any?>,
    Continuation<Any?, Any?>, ActivityResultCallback<Uri?>, AdCompletionCallback, PaletteAsyncListener,
    LoadListener, DownloadCallback, com.facebook.internal.n_2, OnCompleteListener<Any?> {

    /**
     * Does nothing for a null palette or one with no dominant swatch. Otherwise the header and
     * footer of the `SavedPostActivity` behind the `CropImageTarget` both get the same dominant
     * color, so the two bars always match.
     */
    override fun onGenerated(palette: Palette?) {
        if (palette == null) return
        val activity = target as CropImageTarget
        if (palette.dominantSwatch != null) {
            val sav = activity.target as SavedPostActivity
            val header = sav.headerLayout
            val color = palette.getDominantColor(ContextCompat.getColor(sav, R.color.palette_default))
            header.setBackgroundColor(color)
            sav.footerLayout.setBackgroundColor(color)
        }
    }

    /**
     * Each row is read as (count, transport name), the column order produced by the COUNT(*) query
     * in `execute` kind 2. Every row is reported as dropped with reason MESSAGE_TOO_OLD. Example:
     * rows (3, "a") and (1, "b") give two `recordDropped` calls, for 3 and 1 events. Rows are
     * consumed from the cursor's current position, and the method always returns null.
     */
    override fun apply(o: Cursor): Any? {
        val cursor = o
        val activity = target as EventStore
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val reason = DropReason.MESSAGE_TOO_OLD
            val source = cursor.getString(1)
            activity.recordDropped(count, reason, source)
        }
        return null
    }

    /**
     * A null URI, as when the picker is cancelled, does nothing. Each branch starts a square UCrop
     * whose output is a new PNG in the cache dir, named with the current milliseconds so
     * successive crops never overwrite each other. Kind 11 targets `CreatePostActivity`, kind 18
     * `BusinessProfileFragment`, and any other kind `ProfileSetupFragment`.
     */
    override fun onActivityResult(o: Uri?) {
        val result = o as Uri?

        when (kind) {
            11 -> {
                val createPostActivity = target as CreatePostActivity
                if (result != null) {
                    UCrop.of(
                        result,
                        Uri.fromFile(
                            File(
                                createPostActivity.cacheDir,
                                "cropImage_" + System.currentTimeMillis() + ".png"
                            )
                        )
                    )
                        .withAspectRatio(1f, 1f)
                        .withOptions(UCrop.Options())
                        .start(createPostActivity)
                }
            }
            18 -> {
                val cropFragment = target as BusinessProfileFragment
                if (result != null) {
                    // Passing the fragment to `start` sends the crop result to the fragment, not
                    // only to its host activity.
                    UCrop.of(
                        result,
                        Uri.fromFile(
                            File(
                                cropFragment.activity.cacheDir,
                                "SampleCropImage" + System.currentTimeMillis() + ".png"
                            )
                        )
                    )
                        .withAspectRatio(1f, 1f)
                        .withOptions(UCrop.Options())
                        .start(cropFragment.activity, cropFragment)
                }
            }
            else -> {
                val photoFragment = target as ProfileSetupFragment
                if (result != null) {
                    UCrop.of(
                        result,
                        Uri.fromFile(
                            File(
                                photoFragment.activity.cacheDir,
                                "SampleCropImage" + System.currentTimeMillis() + ".png"
                            )
                        )
                    )
                        .withAspectRatio(1f, 1f)
                        .withOptions(UCrop.Options())
                        .start(photoFragment.activity, photoFragment)
                }
            }
        }
    }

    /**
     * `target` must be the list of `ModelSpec`s still waiting for rules. The method parses `file`
     * into named float tensors and renames them through `RulesModel.nameMapping`. It then builds
     * one `RulesModel` and hands it to every spec. Any parse, mapping or construction failure
     * leaves the model null, and then no spec is touched.
     */
    override fun loadRules(file: File) {
        val list = target as ArrayList<ModelSpec>
        var hashMap: HashMap<String, WeightTensor>? = null

        // File layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        run {
            // When `ModelManager` is disabled in `CrashShield`, the map stays null and the method
            // ends without any further work.
            if (CrashShield.isDisabled(ModelManager::class.java)) return@run
            try {
                val inputStream = FileInputStream(file)
                // The buffer is sized from `available()` and filled with `readFully`, so the rest
                // of the parse works on an in-memory copy of the whole file.
                val available = inputStream.available()
                val dataInputStream = DataInputStream(inputStream)
                val bytes = ByteArray(available)
                dataInputStream.readFully(bytes)
                dataInputStream.close()
                // Fewer than 4 bytes cannot even hold the length prefix.
                if (available < 4) return@run

                val wrap = ByteBuffer.wrap(bytes, 0, 4)
                wrap.order(ByteOrder.LITTLE_ENDIAN)
                // Example: the first four bytes 10 00 00 00 read little-endian as 16. The JSON
                // then spans bytes 4..19 and the float data starts at offset 20.
                val jsonLength = wrap.getInt()
                val dataStart = 4 + jsonLength

                // A header length that runs past the end of the file abandons the parse.
                if (available < dataStart) return@run

                val jSONObject = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                // `names()` is null for an empty JSON object, so an empty header throws here and
                // ends in the Exception catch with a null map.
                val names = jSONObject.names()!!
                val count = names.length()

                val array = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    array[i] = names.getString(i)
                }

                // Tensors are read in sorted key order, so the float blocks in the file must
                // follow that same order. For example, keys "b" and "a" mean the block for "a"
                // comes first.
                if (count > 1) {
                    Arrays.sort(array)
                }

                hashMap = HashMap()

                var offset = dataStart
                var index = 0
                var continueLoop = true
                while (continueLoop && index < count) {
                    val key = array[index]
                    index++
                    if (key == null) continue
                    val jSONArray = jSONObject.getJSONArray(key)
                    val length = jSONArray.length()
                    val shape = IntArray(length)
                    // `size` is the product of the dimensions, and an empty shape yields 1.
                    // Example: shape [2, 3] gives size 6, so 24 bytes are taken from `offset`.
                    var size = 1
                    var dim = 0
                    while (dim < length) {
                        shape[dim] = jSONArray.getInt(dim)
                        size *= shape[dim]
                        dim++
                    }
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // Once a tensor would overrun the buffer, the loop stops; the check after the
                    // loop then discards the whole map.
                    if (end > available) {
                        continueLoop = false
                    } else {
                        val wrap2 = ByteBuffer.wrap(bytes, offset, byteCount)
                        wrap2.order(ByteOrder.LITTLE_ENDIAN)
                        val tensor = WeightTensor(shape)
                        wrap2.asFloatBuffer().get(tensor.data, 0, size)
                        hashMap!![key] = tensor
                        // Moving `offset` to `end` makes the next sorted tensor start right after
                        // this one.
                        offset = end
                    }
                }
                // A tensor running past the end of the file invalidates the whole model
                if (!continueLoop) {
                    hashMap = null
                }
            } catch (e2: Exception) {
                hashMap = null
            } catch (th: Throwable) {
                CrashShield.handle(ModelManager::class.java, th)
                hashMap = null
            }
        }

        val parsedMap = hashMap
        val processMap = if (parsedMap == null) null else {
            val hashMap2 = HashMap<String, Any?>()
            // The mapping is skipped when `RulesModel` is disabled in `CrashShield`, and a failure
            // while reading it is reported and also gives null.
            val mapping = if (CrashShield.isDisabled(RulesModel::class.java)) null else {
                try {
                    RulesModel.nameMapping
                } catch (th: Throwable) {
                    CrashShield.handle(RulesModel::class.java, th)
                    null
                }
            }

            // `complete` turns false on the first rejected name, and the partly built map is then
            // dropped.
            var complete = true
            for (entry in parsedMap.entries) {
                val key: String
                // Names in the mapping are renamed and the rest keep their file name; a name
                // mapped to null, or no mapping at all, rejects the whole model.
                if (mapping == null || mapping.containsKey(entry.key)) {
                    val mapped = mapping?.get(entry.key) as String?
                    if (mapped == null) {
                        complete = false
                        break
                    }
                    key = mapped
                } else {
                    key = entry.key
                }
                hashMap2[key] = entry.value
            }
            if (complete) hashMap2 else null
        }

        val processedMap = if (processMap == null) null else {
            try {
                // A constructor failure yields null, which leaves every spec unprocessed.
                RulesModel(processMap)
            } catch (e: Exception) {
                null
            }
        }

        if (processedMap != null) {
            // Each spec's rule file lives in `ModelManager.rulesDir()` under
            // "<name>_<version>_rule"; for example, name "x" with version 2 gives "x_2_rule". The
            // file is downloaded first only when a rules URL exists and the file is absent. In
            // every other case `PairedCallback` is called directly, even when the file does not
            // exist.
            for (spec in list) {
                val fileName = "${spec.name}_${spec.version}_rule"
                val callback = PairedCallback(spec, 11, processedMap)
                val file2 = File(ModelManager.rulesDir(), fileName)
                val uri = spec.rulesUrl
                if (uri != null && !file2.exists()) {
                    FileDownloadTask(uri, file2, callback).execute()
                } else {
                    callback.loadRules(file2)
                }
            }
        }
    }

    /**
     * Kind 0 returns `target` unchanged as a ready-made instance. Otherwise the method pulls its
     * dependencies from `container`, builds a `CrashCore`, starts loading settings and installs
     * the uncaught-exception handler. It then schedules the startup task and returns a fresh
     * `CrashlyticsHandle`. Null comes back only when the app's own package info cannot be read. A
     * missing required build ID throws IllegalStateException to the caller.
     */
    override fun buildCrashlyticsComponent(container: DependencyContainer): Any? {
        if (kind == 0) {
            return target
        }
        val app = container.get(CoreApp::class.java) as CoreApp
        val nativeProvider = container.getProvider(NativeComponent::class.java)
        val analyticsProvider = container.getProvider(AnalyticsBridge::class.java)
        val installations = container.get(InstallationsApi::class.java) as InstallationsApi
        val remoteConfigProvider = container.getProvider(RemoteConfigBridge::class.java)
        app.ensureAlive()
        val context = app.context
        val packageName = context.packageName

        val fileStore = CrashFileStore(context)
        val arbiter = CollectionArbiter(app)
        val ids = InstallIds(context, packageName, installations, arbiter)
        val nativeComponent = NativeComponent(nativeProvider)
        val analyticsProxy = AnalyticsProxy(analyticsProvider)
        val exceptionExecutor = CrashUtils.newExecutor("Crashlytics Exception Handler")
        val subscriber = SessionsSubscriber(arbiter, fileStore)
        val subscriberName = SubscriberName.CRASHLYTICS
        // Only the first registration stores the subscriber and unlocks the entry's lock. A later
        // call leaves the earlier subscriber in place.
        val entry = SessionDependencies.entryFor(subscriberName)
        if (entry.subscriber != null) {
            subscriberName.toString()
        } else {
            entry.subscriber = subscriber
            subscriberName.toString()
            entry.lock.unlock(null)
        }
        val remoteConfig = ValueHolder(3, remoteConfigProvider)
        val breadcrumbSource = BreadcrumbSource(analyticsProxy)
        val analyticsListener = BreadcrumbSource(analyticsProxy)
        val core = CrashCore(
            app, ids, nativeComponent, arbiter, breadcrumbSource, analyticsListener,
            fileStore, exceptionExecutor, subscriber, remoteConfig
        )
        app.ensureAlive()
        val appId = app.options.appId
        // The mapping-file ID resource is tried first and the older build_id resource second. A
        // resource ID of 0 means neither exists, and `buildId` becomes null.
        var mappingId = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (mappingId == 0) {
            mappingId = CrashUtils.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val buildId = if (mappingId != 0) context.resources.getString(mappingId) else null
        val arrayList = ArrayList<BuildIdInfo>()
        val libsId = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val archId = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdsId = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        // Build-ID triples are collected only when all three array resources exist and have equal
        // lengths; otherwise the list stays empty. Example: two entries in each array give two
        // `BuildIdInfo`s, paired by index.
        if (libsId != 0 && archId != 0 && buildIdsId != 0) {
            val libs = context.resources.getStringArray(libsId)
            val arches = context.resources.getStringArray(archId)
            val builds = context.resources.getStringArray(buildIdsId)
            if (libs.size == builds.size && arches.size == builds.size) {
                var index = 0
                while (index < builds.size) {
                    arrayList.add(BuildIdInfo(libs[index], arches[index], builds[index]))
                    index++
                }
            } else {
                String.format(
                    "Lengths did not match: %d %d %d",
                    libs.size,
                    arches.size,
                    builds.size
                )
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        } else {
            String.format(
                "Could not find resources: %d %d %d",
                libsId,
                archId,
                buildIdsId
            )
            Log.isLoggable("FirebaseCrashlytics", 3)
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        for (next in arrayList) {
            next.libraryName
            Log.isLoggable("FirebaseCrashlytics", 3)
        }
        val installerInfo = ScreenContinuation(context, 4)
        try {
            val packageName2 = context.packageName
            val installerPackage = ids.installerPackage()
            val packageInfo = context.packageManager.getPackageInfo(packageName2, 0)
            // API 28 and above report the long version code, earlier releases the int one.
            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            // A package without a version name is reported as "0.0", so `AppData` never receives
            // null there.
            var versionName = packageInfo.versionName
            if (versionName == null) {
                versionName = "0.0"
            }
            val appData = AppData(appId, buildId, arrayList, installerPackage, packageName2, versionCode, versionName, installerInfo)

            Log.isLoggable("FirebaseCrashlytics", 2)
            val startupExecutor = CrashUtils.newExecutor("com.google.firebase.crashlytics.startup")
            val requestFactory = RequestFactory()
            val installerPackage2 = ids.installerPackage()
            val clock = CrashlyticsHandle(8)
            val cacheBehavior = ValueHolder(16, clock)
            val settingsCache = ContentWrapper(fileStore)
            val settingsUrl =
                "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/" + appId + "/settings"
            val settingsRequest = SettingsRequest(settingsUrl, requestFactory)
            val manufacturer = Build.MANUFACTURER
            val invalidChars = Regex(InstallIds.invalidChars)
            val deviceModel = manufacturer.replace(invalidChars, "") + "/" + Build.MODEL.replace(invalidChars, "")
            val incremental = Build.VERSION.INCREMENTAL.replace(invalidChars, "")
            val release = Build.VERSION.RELEASE.replace(invalidChars, "")
            var mappingId2 = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
            if (mappingId2 == 0) {
                mappingId2 = CrashUtils.resourceId(context, "com.crashlytics.android.build_id", "string")
            }
            // The instance ID comes from the mapping ID, app ID, version name and version code.
            // Nulls are dropped, dashes removed, text lowercased, then the parts are sorted,
            // joined and hashed, so part order never changes the result. Example: "AB-1" and "app"
            // become "ab1" and "app", then "ab1app" is hashed. An empty join leaves the ID null.
            val idParts = arrayOf(
                if (mappingId2 != 0) context.resources.getString(mappingId2) else null,
                appId,
                versionName,
                versionCode
            )
            val arrayList2 = ArrayList<String>()
            for (index in 0 until 4) {
                val part = idParts[index]
                if (part != null) {
                    arrayList2.add(part.replace("-", "").lowercase(Locale.US))
                }
            }
            Collections.sort(arrayList2)
            val sb = StringBuilder()
            for (part in arrayList2) {
                sb.append(part)
            }
            val joined = sb.toString()
            val instanceId = if (joined.length > 0) CrashUtils.hash(joined) else null
            // The delivery ID is chosen only by whether an installer package is known.
            val deliveryId = EnumIds.idOf(if (installerPackage2 != null) 4 else 1)
            val requestInfo = SettingsRequestInfo(
                appId, deviceModel, incremental, release, ids, instanceId, versionName, versionCode, deliveryId
            )
            // The controller's fields are assigned one by one here. Its reference starts with
            // default settings, so readers always see a value before any cached or fetched
            // settings arrive.
            val settings = SettingsController(0)
            val settingsRef = AtomicReference<Any?>()
            settings.settingsRef = settingsRef
            val completion = CompletionSource()
            settings.taskRef = AtomicReference<Any?>(completion)
            settings.context = context
            settings.requestInfo = requestInfo
            settings.clock = clock
            settings.cacheBehavior = cacheBehavior
            settings.cache = settingsCache
            settings.request = settingsRequest
            settings.arbiter = arbiter
            settingsRef.set(Fallback.defaultSettings(clock))
            // Cached settings are only taken as current while the stored instance id still matches
            val sameInstance = (settings.context as Context).getSharedPreferences(
                "com.google.firebase.crashlytics",
                0
            ).getString(
                "existing_instance_identifier",
                ""
            ) == (settings.requestInfo as SettingsRequestInfo).instanceId
            val taskRef = settings.taskRef as AtomicReference<*>
            val settingsHolder = settings.settingsRef as AtomicReference<Any?>
            // Cached settings from `loadCached(1)` are used only when the instance ID matches.
            // They are published to the holder and the task source, and no fetch is started.
            // Without them, any result of `loadCached(3)` is published provisionally, and a
            // network fetch is chained below.
            val cachedSettings = if (sameInstance) settings.loadCached(1) else null
            val settingsTask: TaskImpl
            if (cachedSettings != null) {
                settingsHolder.set(cachedSettings)
                (taskRef.get() as CompletionSource).trySetResult(cachedSettings)
                settingsTask = TaskFactory.completed(null)
            } else {
                val expiredSettings = settings.loadCached(3)
                if (expiredSettings != null) {
                    settingsHolder.set(expiredSettings)
                    (taskRef.get() as CompletionSource).trySetResult(expiredSettings)
                }
                val collectionArbiter = settings.arbiter as CollectionArbiter
                val autoTask = (collectionArbiter.autoSource as CompletionSource).task
                val explicitTask = synchronized(collectionArbiter.lock) {
                    (collectionArbiter.explicitSource as CompletionSource).task
                }
                // The auto-collection and explicit-collection tasks both forward into one
                // completion source. The `SettingsContinuation` fetch runs on the startup executor
                // only after that source's task completes.
                val combined = CompletionSource()
                val forwarder = ResultForwarder(combined, 0)
                autoTask.addOnComplete(startupExecutor, forwarder)
                explicitTask.addOnComplete(startupExecutor, forwarder)
                val fetch = SettingsContinuation(17, settings)
                settingsTask = combined.task.continueWithTask(startupExecutor, fetch)
            }
            // The `Fallback(3)` listener is attached on both paths, whether settings came from
            // cache or still await a fetch.
            settingsTask.addOnComplete(startupExecutor, Fallback(3))
            val worker = core.worker
            val coreFileStore = core.fileStore
            val coreContext = core.context
            // `RequireBuildId` is read first as a bool resource, then as a string resource parsed
            // with `toBoolean`, where any text but "true" means false. With neither resource, or
            // no context or resources, the value is true. When it is required and the build ID is
            // empty, the IllegalStateException is not caught by this method.
            val requireBuildId: Boolean
            if (coreContext != null) {
                val resources = coreContext.resources
                if (resources != null) {
                    val boolId = CrashUtils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                    if (boolId > 0) {
                        requireBuildId = resources.getBoolean(boolId)
                    } else {
                        val stringId =
                            CrashUtils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                        requireBuildId = if (stringId > 0) coreContext.getString(stringId).toBoolean() else true
                    }
                } else {
                    requireBuildId = true
                }
            } else {
                requireBuildId = true
            }
            if (!requireBuildId) {
                Log.isLoggable("FirebaseCrashlytics", 2)
            } else if (TextUtils.isEmpty(appData.buildId as String?)) {
                throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
            }
            // Constructing `CrashSessionId` is what sets the static `value` read on the next line,
            // so the two steps must stay in this order.
            CrashSessionId(core.ids)
            val sessionId = CrashSessionId.value

            var startInBackground: Boolean
            try {
                core.crashMarker = FileMarker(
                    "crash_marker",
                    7,
                    coreFileStore
                )
                core.initMarker = FileMarker(
                    "initialization_marker",
                    7,
                    coreFileStore
                )
                val metadata = SessionMetadata(
                    sessionId,
                    coreFileStore,
                    worker
                )
                val logs = SessionLogs(coreFileStore)
                val strategies = arrayOf<TrimmingStrategy>(Fallback(14))
                val trimming = FileMarker(*strategies)
                val remoteConfigHolder = core.remoteConfig
                (remoteConfigHolder.value as LazyProvider).whenAvailable(KindCallback(6))
                val coordinator = DependencyContainer.createReportingCoordinator(
                    core.context,
                    core.ids,
                    core.fileStore,
                    appData,
                    logs,
                    metadata,
                    trimming,
                    settings,
                    core.reportLimiter,
                    core.sessionsSubscriber
                )
                core.controller = CrashController(
                    core.context,
                    core.worker,
                    core.ids,
                    core.arbiter,
                    core.fileStore,
                    core.crashMarker,
                    appData,
                    metadata,
                    logs,
                    coordinator,
                    core.nativeComponent,
                    core.eventLogger,
                    core.sessionsSubscriber
                )
                // Whether the initialization marker exists is checked before the cleanup task is
                // submitted. The cleanup is then awaited, and its result and any failure are
                // ignored.
                val initMarker = core.initMarker
                val markerName = initMarker.fileName as String
                val markerStore = initMarker.store as CrashFileStore
                val markerDir = markerStore.rootDir as File
                val exists = File(markerDir, markerName).exists()
                val cleanupTask = worker.submit(CrashCoreTask(core, 1))
                try {
                    val cleared = TaskWaiter.await(cleanupTask) as Boolean?
                    true == cleared
                } catch (e6: Exception) {
                }
                val controller = core.controller
                // The current default handler is captured before it is replaced and is passed to
                // the new `UncaughtHandler`.
                val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                startInBackground = true
                controller.worker.submit(SessionOpenTask(controller, 1, sessionId))
                val handlerTarget = ValueHolder(5, controller)
                val controllerNative = controller.nativeComponent
                val handler = UncaughtHandler(
                    handlerTarget,
                    settings,
                    uncaughtExceptionHandler,
                    controllerNative
                )
                controller.uncaughtHandler = handler
                Thread.setDefaultUncaughtExceptionHandler(handler)

                // A leftover initialization marker means the last start did not finish: finish it now
                if (exists) {
                    // Without ACCESS_NETWORK_STATE permission the device is assumed to be
                    // connected. When connected, startup runs right now on the core executor and
                    // is awaited for up to 3 seconds. Interruption, failure and timeout are all
                    // ignored. The flag then turns false so the later startup task knows this run
                    // has already happened.
                    var connected = true
                    if (coreContext.checkCallingOrSelfPermission(
                            "android.permission.ACCESS_NETWORK_STATE"
                        ) == 0
                    ) {
                        val activeNetworkInfo =
                            (coreContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                                .activeNetworkInfo
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                            connected = false
                        }
                    }
                    if (connected) {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        val startRunnable = KindRunnable(9, core, settings, false)
                        val submit = core.executor.submit(startRunnable)
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        try {
                            submit.get(3L, TimeUnit.SECONDS)
                        } catch (e5: InterruptedException) {
                        } catch (e5: ExecutionException) {
                        } catch (e5: TimeoutException) {
                        }
                        startInBackground = false
                    }
                }

                if (startInBackground) {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
            } catch (e: Exception) {
                core.controller = null
                startInBackground = false
            }

            // Startup always runs on the startup executor, with the flag chosen above.
            val startupTask = StartupTask(0, core, settings, startInBackground)
            TaskFactory.callOn(startupExecutor, startupTask)
            return CrashlyticsHandle(0)

        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }

    /**
     * Logs at debug level, then stores the component obtained from `provider` in the proxy's
     * `available` reference.
     */
    override fun setSettingsProvider(provider: ProviderRef<Any?>) {
        val proxy = target as NativeComponent
        Log.isLoggable("FirebaseCrashlytics", 3)
        val component = provider.get() as NativeComponent
        proxy.available.set(component)
    }

    /**
     * Every database branch runs in a transaction, and only a normal finish marks it successful.
     * Kind 1 builds client metrics from the dropped-event table. Kind 2 ages out old events. Kind
     * 3 resets the dropped counts and stamps the upload time. Any other kind schedules every
     * transport key.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val store = target as EventStore
                val builder = WorkQueue()
                // The metrics builder starts with no time window, an empty source-metrics list, no
                // global metrics and an empty namespace; `RowCollector` fills it from the rows.
                builder.timeWindow = null
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.namespace = ""
                val hashMap = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val rawQuery =
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        )
                    val collector = RowCollector(store, hashMap, builder, 3)
                    val metrics = EventStore.useCursor(rawQuery, collector) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            2 -> {
                val store = target as EventStore
                // Example: now = 10000 and maxAge = 3000 give a cutoff of 7000, so only events
                // stamped before 7000 are counted and deleted. Counting happens inside the same
                // transaction as the delete, so the dropped counts match the deleted rows.
                val cutoff: Long = store.clock.now() - store.config.maxAge
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val strArr = arrayOf(cutoff.toString())
                    EventStore.useCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            strArr
                        ),
                        ActionDispatcher(5, store)
                    )

                    // The number of deleted rows is the result of this branch.
                    val iDeletedRows = database.delete("events", "timestamp_ms < ?", strArr)
                    database.setTransactionSuccessful()
                    return iDeletedRows
                } finally {
                    database.endTransaction()
                }
            }
            3 -> {
                val uploader = target as Uploader
                val store = uploader.store as EventStore
                val database = store.getDatabase()
                database.beginTransaction()

                try {
                    // Clearing the drop log and stamping the upload time commit together or not at
                    // all.
                    var deleteEventDroppedStatement =
                        database.compileStatement("DELETE FROM log_event_dropped")
                    deleteEventDroppedStatement.execute()

                    val now = store.clock.now()
                    var updateLastMetricsTimeStatement =
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=$now")
                    updateLastMetricsTimeStatement.execute()

                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // The transport keys come from `KindCallback(5)` run inside a store transaction.
                // Each key is then scheduled with arguments 1 and false.
                val startup = target as StartupScheduler
                val SET_CODE = KindCallback(5)
                val obj = startup.store as EventStore
                val referenceList =
                    (obj.runInTransaction(SET_CODE) as Iterable<TransportKey>).iterator()
                while (referenceList.hasNext()) {
                    val reference: TransportKey = referenceList.next()
                    startup.scheduler.schedule(reference, 1, false)
                }
                return null
            }
        }
    }

    /**
     * `target` is the raw text to parse. With `enabled` false nothing happens. Otherwise a report
     * is written only when both type and payload parse as non-null, and errors while parsing or
     * writing are swallowed.
     */
    override fun f(enabled: Boolean) {
        val str = target as String
        if (enabled) {
            try {
                val data = InstrumentData(str)
                if (data.type != null && data.payload != null) {
                    AppUtils.writeReport(data.fileName, data.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The `target` here is another dispatcher, whose own `target` is the `SplashActivity` that
     * `handleEmojiLoaded` works on.
     */
    override fun onEmojiCompatLoaded(n2: androidx.emoji2.text.n_2?) {
        (target as ActionDispatcher).handleEmojiLoaded(n2)
    }

    /**
     * Marks the splash as initialized and starts ads when consent allows. If no wait time remains,
     * `loginState` decides the next step: 0 posts `SplashRunnable(2)` after `loadDelay`, 1
     * finishes loading at once, and any other value shows an error toast. With time still
     * remaining, nothing more happens here.
     */
    fun handleEmojiLoaded(loaded: androidx.emoji2.text.n_2?) {
        val splash = target as SplashActivity
        (splash.consentManager.target as ConsentInformation).canRequestAds()
        splash.initialized.set(true)

        if ((splash.consentManager.target as ConsentInformation).canRequestAds()) {
            MyApp.adsInitialized = true
            splash.initializeAds()
        }

        if (splash.remainingTime <= 0L) {
            val state = splash.loginState
            if (state == 0) {
                val handler = splash.loadHandler
                val runnable = SplashRunnable(splash, 2)
                // The runnable is stored on the splash before it is posted, so the activity holds
                // the same instance the handler runs.
                splash.loadRunnable = runnable
                handler.postDelayed(runnable, splash.loadDelay)
            } else if (state == 1) {
                splash.onLoadFinished()
            } else {
                Toast.makeText(
                    splash,
                    "Something went wrong ! Try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * On API 25 and above, flag bit 1 asks for read permission on the content first, and a failure
     * there returns false. The committed content is wrapped as a ClipData with source 2, plus the
     * link URI and extras. The platform builder is used from API 31, the legacy one before that.
     * The result is true only when `performReceive` returns null for the edit text.
     */
    fun commitContent(info: ContentWrapper, flags: Int, opts: Bundle?): Boolean {
        var bundle = opts
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (info.impl as InputContentImpl).requestPermission()
            } catch (f3: Exception) {
                return false
            }
            val content = (info.impl as InputContentImpl).unwrap() as Parcelable
            // Copying the Bundle adds the content-info extra without modifying the Bundle the
            // caller passed in.
            bundle = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                content
            )
        }
        val impl = info.impl as InputContentImpl
        val clipData = ClipData(
            impl.description,
            ClipData.Item(
                impl.contentUri()
            )
        )
        val builder: ContentInfoBuilder
        if (sdk >= 31) {
            builder = ValueHolder(clipData, 2)
        } else {
            val legacy = LegacyContentInfoBuilder()
            builder = legacy
            legacy.clip = clipData
            legacy.source = 2
        }
        builder.setLinkUri(impl.linkUri())
        builder.setExtras(bundle)
        val contentInfo = builder.build()
        return ViewContent.performReceive(target as ContentEditText, contentInfo) == null
    }

    /**
     * Kind 25 finishes the target intent's work. Kind 26 completes the pending work's source with
     * null. Any other kind cancels the scheduled future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            25 -> {
                IntentTasks.finish(
                    target as Intent
                )
            }
            26 -> {
                (target as PendingWork).completion.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Kind 8 deletes the report file of a successful result and returns true; a failed task
     * returns false. Kind 9 only counts down the latch. Any other kind reads the finished task's
     * value under its lock: an incomplete task fails `requireState`, and a canceled one throws
     * CancellationException. An IOException failure is rethrown as is, and any other failure is
     * wrapped in RuntimeExecutionException.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            8 -> {
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val sessionId = result.sessionId
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val file = result.reportFile
                    if (file.delete()) {
                        file.path
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    } else {
                        file.path
                    }
                    return true
                }
                task.exception
                return false
            }
            9 -> {
                val countDownLatch = target as CountDownLatch
                countDownLatch.countDown()
                return null
            }
            else -> {
                val taskImpl = task as TaskImpl
                val obj = synchronized(taskImpl.lock) {
                    StateChecks.requireState("Task is not yet complete", taskImpl.complete)
                    if (taskImpl.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(taskImpl.failure)) {
                        throw IOException::class.java.cast(taskImpl.failure)
                    }
                    val failure = taskImpl.failure
                    if (failure != null) {
                        throw RuntimeExecutionException(failure)
                    }
                    taskImpl.value
                }
                // A null bundle throws SERVICE_NOT_AVAILABLE. Keys are checked in order:
                // "registration_id", then "unregistered", then "error". "RST" maps to
                // INSTANCE_ID_RESET and any other error text becomes the IOException message.
                // Example: only error = "X" throws IOException("X"). With none of the three keys,
                // the result is SERVICE_NOT_AVAILABLE.
                val bundle = obj as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                val string = bundle.getString("registration_id")
                if (string != null) {
                    return string
                }
                val string2 = bundle.getString("unregistered")
                if (string2 != null) {
                    return string2
                }
                val string3 = bundle.getString("error")
                if ("RST" == string3) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (string3 != null) {
                    throw IOException(string3)
                } else {
                    bundle.toString()

                    Throwable()
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    /**
     * Kind 12 returns to the dashboard with TemplateId and PostType both "0", clearing activities
     * above it and finishing this one. Kind 13 opens the intro screen without finishing. Kind 15
     * copies the saved frame, and any other kind posts the export request.
     */
    override fun onComplete() {
        when (kind) {
            12 -> {
                val downloadedActivity = target as DownloadedActivity
                val intent =
                    Intent(downloadedActivity, DashboardActivity::class.java)
                intent.putExtra("TemplateId", "0")
                intent.putExtra("PostType", "0")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                downloadedActivity.startActivity(intent)
                downloadedActivity.finish()
            }
            13 -> {
                val languageActivity = target as LanguageActivity
                languageActivity.startActivity(
                    Intent(
                        languageActivity,
                        IntroActivity::class.java
                    )
                )
            }
            15 -> {
                val listener = target as WatchVideoToExport2Action
                val activity = listener.activity
                val path = activity.framePath
                val shareAfterSave = activity.isShare
                // The destination is a folder named after the app inside the public Pictures
                // directory, created when missing before the copy starts.
                val file2 =
                    File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + "/" + activity.resources.getString(
                            R.string.app_name
                        )
                    )
                if (!file2.exists()) {
                    file2.mkdirs()
                }
                val file = File(path)

                // The copy runs off the calling thread on a new single-thread executor made for
                // each call, whose thread ends once the copy is done.
                val executorService = Executors.newSingleThreadExecutor()
                executorService.execute(TaskRunnable(file2, file, activity, shareAfterSave, 1))
                executorService.shutdown()
            }
            else -> {
                val listener = target as WatchVideoToExportAction
                val activity2 = listener.activity
                val outputPath = activity2.framePath
                val shareAfterSave = activity2.isShare
                // The export request carries the user's id and completes asynchronously
                // through the enqueued callback.
                val call =
                    RetrofitProvider.getRetrofit().create(StatusApi::class.java).postExport(
                        activity2.postId,
                        config.AdConfig.getUserId()
                    )
                // The callback gets the frame path and the share flag, so the save and optional
                // share happen once the response arrives.
                call.enqueue(AppUpdateHelper(activity2, outputPath, shareAfterSave, 4, false))
            }
        }
    }

}
