/*
 * A multipurpose callback object: the constructor's kind code and the two untyped slots, first and
 * second, decide what each interface method does, and each method casts those slots to the types
 * it expects. It covers picking text and background colors from a palette, loading batched events
 * and their metadata from SQLite, deleting events and recording dropped-event counts, creating
 * components inside a trace section, loading the splash screen's consent form, and handling task
 * completions. Nothing is checked up front, so slots of the wrong type throw ClassCastException at
 * the cast. Only onGenerated, create, execute and onComplete read kind; the other methods ignore
 * it.
 */
package app.crashlytics

import adapter.ImageLoadTarget
import adapter.PostsAdapter
import adapter.TemplateCardViewHolder
import adapter.RoundedPostViewHolder
import adapter.TemplateViewHolder
import adapter.TemplatePostAdapter
import analytics.InstallEventSender
import analytics.SendTask
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Trace
import animation.CancellableAnimation
import callbacks.SplashCallbacks
import androidx.collection.ArrayMap
import com.facebook.E_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity
import com.dalvolia.statusmaker.photoeditor.R
import com.dalvolia.statusmaker.photoeditor.SplashActivity
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import components.InstanceFactory
import consent.CachedProvider
import consent.ConsentComponent
import consent.FormBuilderFactory
import consent.FormFailure
import consent.FormLoadTask
import consent.FormLoader
import consent.FormSpec
import consent.Threads
import consent.UserStatus
import consent.ValueFactory
import factories.ChainedFactory
import files.FileCallback
import inject.DelegateProvider
import java.io.File
import messaging.FailureRelay
import messaging.IntentHandler
import messaging.TokenRequests
import metrics.DropReason
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Palette.PaletteAsyncListener
import priority.Priority
import providers.LinkedFactory
import safety.CrashGuard
import setup.SetupStep
import setup.SetupTarget
import store.DbFunction
import store.EventStore
import store.Metadata
import store.StoredEvent
import sync.GuardedAction
import transfer.FileSource
import transfer.SlaveJob
import transport.EventContext
import app.ui.listeners.EmojiLoadCallback
import app.ui.listeners.BaseActivity
import upload.EventUploader

/**
 * The instance holds no state beyond first, kind and second, so each call depends only on these
 * three values and its own arguments.
 */
public class TaskDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : SetupStep,
    GuardedAction<Any?>,
    DbFunction<SQLiteDatabase, Any?>,
    InstanceFactory<Any?>,
    OnCompleteListener<Any?>,
    PaletteAsyncListener,
    CancellationSignal.OnCancelListener,
    FileCallback,
    Continuation<Any?, Any?>,
    InfoUpdateListener {

    /**
     * A null palette does nothing. Kinds 6 and 7 choose white or black for five text labels from
     * the dominant color. Every other kind paints the holder's background with that color. In each
     * branch the host activity's palette_default color is passed as the default color.
     */
    override fun onGenerated(palette: Palette?) {
        if (palette == null) return
        when (kind) {
            6 -> {
                val listener = first as ImageLoadTarget
                if (palette.dominantSwatch != null) {
                    val color = palette.getDominantColor(
                        ContextCompat.getColor((listener.adapter as PostsAdapter).host as SavedPostActivity, R.color.palette_default),
                    )
                    // perceived darkness of the color decides between light and dark text
                    val red = Color.red(color) * 0.299
                    val green = Color.green(color) * 0.587 + red
                    // Worked example: pure red (255,0,0) gives 255 × 0.299 = 76.2, so darkness is
                    // 1 − 76.2/255 ≈ 0.70, which is at least 0.3 and gives white text. White
                    // (255,255,255) sums to 255, giving darkness 0 and black text.
                    val darkness = 1.0 - (Color.blue(color) * 0.114 + green) / 255.0
                    val holder = second as RoundedPostViewHolder
                    // -1 is opaque white (0xFFFFFFFF) and -16777216 is opaque black (0xFF000000)
                    // as ARGB ints. Darkness of at least 0.3 means a weighted brightness at or
                    // below 178.5 of 255.
                    if (darkness >= 0.3) {
                        holder.nameText.setTextColor(-1)
                        holder.phoneText.setTextColor(-1)
                        holder.addressText.setTextColor(-1)
                        holder.detailText.setTextColor(-1)
                        holder.socialText.setTextColor(-1)
                    } else {
                        holder.nameText.setTextColor(-16777216)
                        holder.phoneText.setTextColor(-16777216)
                        holder.addressText.setTextColor(-16777216)
                        holder.detailText.setTextColor(-16777216)
                        holder.socialText.setTextColor(-16777216)
                    }
                }
            }

            // This branch runs the same calculation as kind 6, but casts the host to BaseActivity
            // and the holder to TemplateCardViewHolder.
            7 -> {
                val listener = first as ImageLoadTarget
                if (palette.dominantSwatch != null) {
                    val color = palette.getDominantColor(
                        ContextCompat.getColor((listener.adapter as PostsAdapter).host as BaseActivity, R.color.palette_default),
                    )
                    // perceived darkness of the color decides between light and dark text
                    val red = Color.red(color) * 0.299
                    val green = Color.green(color) * 0.587 + red
                    val darkness = 1.0 - (Color.blue(color) * 0.114 + green) / 255.0
                    val holder = second as TemplateCardViewHolder
                    if (darkness >= 0.3) {
                        holder.nameText.setTextColor(-1)
                        holder.phoneText.setTextColor(-1)
                        holder.addressText.setTextColor(-1)
                        holder.detailText.setTextColor(-1)
                        holder.socialText.setTextColor(-1)
                    } else {
                        holder.nameText.setTextColor(-16777216)
                        holder.phoneText.setTextColor(-16777216)
                        holder.addressText.setTextColor(-16777216)
                        holder.detailText.setTextColor(-16777216)
                        holder.socialText.setTextColor(-16777216)
                    }
                }
            }

            else -> {
                // Every kind other than 6 and 7 lands here, so first must belong to a
                // TemplatePostAdapter and second must be a TemplateViewHolder.
                val listener = first as ImageLoadTarget
                if (palette.dominantSwatch != null) {
                    val color = palette.getDominantColor(
                        ContextCompat.getColor((listener.adapter as TemplatePostAdapter).activity, R.color.palette_default),
                    )
                    (second as TemplateViewHolder).backgroundView.setBackgroundColor(color)
                }
            }
        }
    }

    /**
     * Returns at most config.loadBatchSize events. Events at the requested context's priority come
     * first. The remaining room is then filled from each other priority in Priority.values()
     * order, and each event that has metadata is rebuilt with it attached.
     */
    override fun apply(database: SQLiteDatabase): Any? {
        val sqliteEventStore = first as EventStore
        val config = sqliteEventStore.config
        val batchSize = config.loadBatchSize
        val persistedEvent = second as EventContext
        val eventList = sqliteEventStore.loadEvents(database, persistedEvent, batchSize)
        for (priority in Priority.values()) {
            if (priority != persistedEvent.priority) {
                // Example: a batch size of 100 with 70 events already loaded leaves a limit of 30
                // for the next priority. Once the list is full, the loop stops before running more
                // queries.
                val queueLimit = config.loadBatchSize - eventList.size
                if (queueLimit <= 0) {
                    break
                }
                eventList.addAll(
                    sqliteEventStore.loadEvents(
                        database,
                        persistedEvent.withPriority(priority),
                        queueLimit,
                    ),
                )
            }
        }
        val map = HashMap<Long, MutableSet<Metadata>>()
        // Builds a clause such as event_id IN (3,7,9) from the loaded ids. The comma is appended
        // only between ids, never after the last one.
        val sb = StringBuilder("event_id IN (")
        for (i in eventList.indices) {
            sb.append((eventList[i] as StoredEvent).id)
            if (i < eventList.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            sb.toString(),
            null,
            null,
            null,
            null,
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups metadata rows by event id, creating a set the first time an id is seen.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Each event with metadata rows is swapped in place for a rebuilt copy that carries them.
        // Events with no rows stay as loaded, and list order is kept because the list iterator's
        // set replaces the entry at its position.
        val listIterator = eventList.listIterator()
        while (listIterator.hasNext()) {
            val next = listIterator.next() as StoredEvent
            if (!map.containsKey(next.id)) {
                continue
            }
            val builder = next.event.toBuilder()
            val id = next.id
            for (metadata in map[id]!!) {
                builder.addMetadata(metadata.name, metadata.value)
            }
            val event = builder.build()
            listIterator.set(StoredEvent(id, next.context, event))
        }
        // The order stays as loaded: the requested priority first, then the others in enum order.
        return eventList
    }

    /**
     * Cancels the animation held in first before running the action held in second.
     */
    override fun onCancel() {
        (first as CancellableAnimation).cancel()
        (second as androidx.fragment.app.h).run()
    }

    /**
     * Stores the source and the delivered file on the job before calling its onReady callback, so
     * the callback sees both. When no callback is set, the fields are still updated.
     */
    override fun onFileReady(file: File) {
        val slave = first as SlaveJob
        slave.source = second as FileSource
        slave.file = file
        val onReady = slave.onReady
        onReady?.run()
    }

    /**
     * Kind 15 builds a LibraryVersionInfo from the name in first and a version that the extractor
     * in second derives from the resolved Context. Every other kind delegates to the
     * ComponentSpec's factory inside a trace section named by first.
     */
    override fun create(container: ComponentResolver): Any? {
        when (kind) {
            15 -> {
                val context = container.get(Context::class.java) as Context
                val version = (second as VersionExtractor).extract(context)
                return LibraryVersionInfo(first as String, version)
            }

            else -> {
                val name = first as String
                val component = second as ComponentSpec
                try {
                    Trace.beginSection(name)
                    return component.factory.create(container)
                } finally {
                    // Ending the section in finally keeps trace sections balanced even when the
                    // factory throws.
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Chains two steps: first's applyTo runs before second's, and both get the same target.
     */
    override fun applyTo(target: SetupTarget?) {
        (first as SetupStep).applyTo(target)
        (second as SetupStep).applyTo(target)
    }

    /**
     * Kind 1 deletes the given events from the events table in one statement. Every other kind
     * records each map entry as a dropped-event count with reason INVALID_PAYLOD, keyed by the
     * entry's key. Both branches return null.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val store = (first as EventUploader).eventStore as EventStore
                @Suppress("UNCHECKED_CAST")
                val events = second as Iterable<StoredEvent>
                // An empty iterable skips the delete entirely, so no statement runs.
                if (events.iterator().hasNext()) {
                    // The text from EventStore.toIdList is appended directly after "in", and
                    // compileStatement(...).execute() runs the delete without returning rows.
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events)
                    store.getDb().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val uploader = first as EventUploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Submits a SendTask only when the settings in first allow automatic logging, the E_2 calls
     * report true, and InstallEventSender has not started yet. Failures are passed to
     * CrashGuard.handle rather than thrown.
     */
    fun logAppActivation() {
        val applicationId = second as String?
        if (!CrashGuard.isCrashing(InstallEventSender::class.java)) {
            val settings = first as com.facebook.internal.t?
            try {
                // A null settings object counts as automatic logging turned off.
                val automaticLogging = settings != null && settings.g
                val autoLogEnabled: Boolean
                // If CrashGuard already flags E_2, or its calls throw, the enabled flag is false
                // and nothing is sent.
                if (!CrashGuard.isCrashing(E_2::class.java)) {
                    autoLogEnabled = try {
                        E_2.a.d()
                        E_2.g.a()
                    } catch (e: Throwable) {
                        CrashGuard.handle(E_2::class.java, e)
                        false
                    }
                } else {
                    autoLogEnabled = false
                }
                if (automaticLogging && autoLogEnabled) {
                    val sender = InstallEventSender.INSTANCE
                    if (!CrashGuard.isCrashing(sender)) {
                        try {
                            // started is set before the task is submitted, so later calls never
                            // submit again, even if the submitted task fails.
                            if (!InstallEventSender.started) {
                                InstallEventSender.started = true
                                com.facebook.o_2.c().execute(SendTask(applicationId, 0))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(sender, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(InstallEventSender::class.java, e)
            }
        }
    }

    /**
     * If the cached consent status is already resolved, the load callback gets null at once.
     * Otherwise the consent form is loaded, and the result reaches the same callback through the
     * SplashCallbacks request or the FailureRelay.
     */
    override fun onInfoUpdated() {
        val loadCallback = EmojiLoadCallback(1, second as ActionDispatcher)
        val splashActivity: SplashActivity = first as SplashActivity
        if (((ConsentComponent.of(splashActivity).infoProvider as CachedProvider).get() as UserStatus).isResolved()) {
            loadCallback.onLoadResult(null)
        } else {
            val formLoader = (ConsentComponent.of(splashActivity).formLoaderProvider as CachedProvider).get() as FormLoader
            Threads.checkMainThread()
            val formRequest = SplashCallbacks(splashActivity, 15, loadCallback)
            val errorHandlingCallback = FailureRelay(6, loadCallback)
            Threads.checkMainThread()
            // With no cached form, failure code 3 is reported and nothing is loaded.
            val form = formLoader.cachedForm.get() as FormSpec?
            if (form == null) {
                errorHandlingCallback.onFailure(
                    FormFailure(
                        3,
                        "No available form can be built.",
                    ).toError(),
                )
            } else {
                // wires the providers for this form and starts loading it
                val builderFactory = formLoader.builderProvider.get() as FormBuilderFactory
                val component = builderFactory.component
                val contextFactory = component.contextFactory as ValueFactory
                val linkedProvider = CachedProvider.of(LinkedFactory(2, contextFactory))
                val formFactory = ValueFactory(form)
                val delegateProvider = DelegateProvider()
                val sharedContextFactory = component.contextFactory as ValueFactory
                val executorProvider = component.executorProvider as CachedProvider
                val resolver = ComponentResolver(
                    sharedContextFactory,
                    linkedProvider,
                    component.paramsProvider as CachedProvider,
                    component.handlerFactory as ChainedFactory,
                    delegateProvider,
                    executorProvider,
                    10,
                )
                val chainedFactory = ChainedFactory(linkedProvider, 14, resolver)
                val formProvider = CachedProvider.of(
                    ComponentResolver(
                        sharedContextFactory,
                        component.requestProvider as CachedProvider,
                        linkedProvider,
                        executorProvider,
                        formFactory,
                        chainedFactory,
                        9,
                    ),
                )
                // delegateProvider was handed to the resolver before formProvider existed. Binding
                // it here closes that loop, and the check throws if something already bound it.
                if (delegateProvider.delegate != null) {
                    throw IllegalStateException()
                }
                delegateProvider.delegate = formProvider
                (delegateProvider.get() as FormLoadTask).load(formRequest, errorHandlingCallback)
            }
        }
    }

    /**
     * Kind 4 launches the review flow only when the task succeeded, using its ReviewInfo result; a
     * failed task does nothing. Every other kind passes the Intent in second to the IntentHandler
     * in first, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val payload = second
        val receiver = first
        when (kind) {
            4 -> {
                val activity = receiver as DownloadedActivity
                if (task.isSuccessful) {
                    val info = task.result as ReviewInfo
                    (payload as com.google.android.play.core.review.ReviewManager).launchReviewFlow(activity, info).addOnCompleteListener(TaskCompleteListener(9))
                }
            }

            else -> {
                (receiver as IntentHandler).handle(payload as Intent)
            }
        }
    }

    /**
     * Removes this key's pending entry while holding the lock on the requests object, then returns
     * the task unchanged as the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val requests = first as TokenRequests
        val key = second as String
        synchronized(requests) {
            (requests.pending as ArrayMap<Any?, Any?>).remove(key)
            return task
        }
    }
}
