/*
 * Routes callbacks from many libraries and screens through one class, whose behavior depends on
 * the integer kind and on the object held in target. Each constructor puts a different object into
 * target, such as a CountDownLatch, a ByteBuffer, a dialog Uri, a storage object or a map. Each
 * override casts target back to the one type it needs. Retrofit responses and failures switch on
 * kind to update the dashboard, the search screen, the business form or the profile form. The
 * companion keeps one process-wide instance, built from the application context, for the storage
 * case.
 */
package app.callbacks

import B3.q_2
import config.AdConfig
import app.ads.AdCompletionCallback
import app.ads.AdHelper
import adapter.SelectableItemAdapter
import adapter.BgSubAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import c0.D0_2
import c0.L_2
import c0.X
import c0.v_2
import com.facebook.internal.G_2
import com.facebook.o_2
import com.google.android.gms.ads.nonagon.signalgeneration.zzbd
import com.google.android.gms.internal.ads.Nx
import com.google.android.gms.internal.ads.my
import com.google.android.gms.internal.ads.rk
import com.google.android.gms.internal.ads.yD
import com.google.android.gms.internal.ads.z4_2
import com.google.android.gms.tasks.Task
import material.ExtendedFloatingActionButton
import com.google.gson.internal.m_2
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity
import com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails.AddBusiness
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryName
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem
import com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData.CategoryWiseData
import com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails.UpdatePersonalDetails
import com.dalvolia.statusmaker.photoeditor.MyUtils.LinearLayoutManagerScroller
import com.dalvolia.statusmaker.photoeditor.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import d0.r_2
import app.business.BusinessProfileFragment
import app.business.ProfileSetupFragment
import g.E_2
import g.t
import g.x_2
import g5.s_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import k.l_2
import k.n_2
import l.d1_2
import l.e1_2
import app.ui.listeners.ScreenClickDispatcher
import app.ui.listeners.PaginationScrollListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import s3.H_2
import app.dispatch.DispatchHolder
import app.dispatch.AppConstants

/**
 * An instance only serves the overrides whose cast matches what its constructor put into target;
 * calling any other override throws at that cast.
 */
class Dispatcher : B1.k_2, B3.f_2, B3.e_2, B3.c_2, x2.b_2, E4.a_2, B3.a_2, Callback<Any?>, AdCompletionCallback, ReceiveCustomerInfoCallback,
    J3.a_2, J6.b_2, B3.h, Nx, R3.g_2, r_2, m_2, v_2, l_2 {
    /**
     * Read by onResponse and onFailure, where 8, 10 and 15 pick the dashboard, search and business
     * branches and any other value falls to the profile branch, and by the kind-only constructor,
     * where 24 and 27 pick the target type.
     */
    @JvmField
    val kind: Int

    /**
     * The only per-instance state besides kind; it is a public mutable field, so assigning it
     * later changes which overrides will work.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values unchanged; loadSavedPosts uses this form with kind 6 to give the adapter
     * a callback whose target is the calling instance.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null, so target has to be assigned through the field before any override that
     * casts it is called.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
        this.target = null
    }

    /**
     * Holds the object returned by W2.a_2.a and calls its b and then its c before returning;
     * clearStorage later casts target back to this type, and getInstance calls this with the
     * application context.
     */
    constructor(context: Context) : this(0, null as Any?) {
        val storage = W2.a_2.a(context)
        target = storage
        storage.b()
        storage.c()
    }

    /**
     * Kind 24 holds the private preferences named
     * com.facebook.AccessTokenManager.SharedPreferences, taken from the context that o_2.a()
     * returns, and kind 27 holds an empty ConcurrentHashMap. Every other kind holds a
     * CountDownLatch of count 1, so the first of b, onSuccess or onFailure(Exception) releases a
     * waiting thread and later count-downs leave it at zero. For example, Dispatcher(3) followed
     * by onSuccess(x) drops the count from 1 to 0.
     */
    constructor(kind: Int) : this(kind, null as Any?) {
        when (kind) {
            24 -> target = o_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            27 -> target = ConcurrentHashMap<Any, Any>()
            else -> target = CountDownLatch(1)
        }
    }

    /**
     * Fixes kind at 25 and stores a Uri; an empty Bundle stands in for null args, and the action
     * is compared with field a of every value of com.facebook.internal.x_2. A match builds the Uri
     * with host "fb.gg" and path "<action>/dialog/". Otherwise the host comes from G_2.o() and the
     * path is o_2.d() joined with "/dialog/" and the action.
     */
    constructor(action: String?, args: Bundle?) : this(25, null as Any?) {
        var args = args
        if (args == null) {
            args = Bundle()
        }
        val dialogs = com.facebook.internal.x_2.values()
        val builder = ArrayList<Any?>(dialogs.size)
        for (dialog in dialogs) {
            builder.add(dialog.a)
        }
        val uri: Uri
        if (builder.contains(action)) {
            uri = G_2.a(String.format("%s", *arrayOf<Any>("fb.gg")), args, "$action/dialog/")
        } else {
            uri = G_2.a(G_2.o(), args, o_2.d() + "/dialog/" + action)
        }
        target = uri
    }

    /**
     * Fixes kind at 13; k later invokes this block with the wrapped collector and its
     * continuation, and the cast throws for a Function2 that is not an r6.g_2.
     */
    constructor(block: Function2<Any?, Any?, Any?>) : this(13, null as Any?) {
        target = block as r6.g_2
    }

    /**
     * Fixes kind at 1 and switches the given buffer to big-endian; the caller's own buffer object
     * is stored, so the caller also sees the order change. A null buffer is stored and then throws
     * at the !!.
     */
    constructor(byteBuffer: ByteBuffer?) : this(1, null as Any?) {
        target = byteBuffer
        byteBuffer!!.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Wraps the signal in z4_2 with code 23 and hands it to the client's O0. v takes the same
     * client monitor, so on one client the two methods never run O0 at the same time.
     */
    override fun a(message: Any?) {
        val client: yD = target as rk
        val signal = message as zzbd
        synchronized(client) {
            client.O0(z4_2(23, signal))
        }
    }

    /**
     * Counts down the latch from the kind-only constructor; with count 1, a single call releases a
     * waiter.
     */
    override fun b() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Reads the page from the view passed in, but moves the pager held in field d of the s_2
     * target back by one page, and only while that pager accepts user input. From page 3 the pager
     * goes to page 2. The event is reported as handled either way.
     */
    override fun c(v: View?): Boolean {
        val currentItem: Int = (v as ViewPager2?)!!.getCurrentItem()
        val viewPager2: ViewPager2? = (target as s_2).d as ViewPager2?
        if (viewPager2!!.isUserInputEnabled) {
            viewPager2.setCurrentItem(currentItem - 1)
        }
        return true
    }

    /**
     * Builds an encoder on a StringWriter from the four settings of the U4.d_2 target, then calls
     * h with the object, then j, then flushes the writer in field b. An IOException is swallowed,
     * so the caller gets whatever text was written before it.
     */
    fun encode(`object`: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as U4.d_2
            val encoder = U4.e_2(stringWriter, config.a, config.b, config.c, config.d)
            encoder.h(`object`)
            encoder.j()
            encoder.b.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Reloads the saved albums into the CreatePostActivity held in field h of the s3.b_2 binding
     * and refreshes two views from that list. mediaItems is cleared before it is refilled, so
     * repeated calls do not pile up entries.
     */
    fun loadSavedPosts() {
        val binding = this.target as s3.b_2
        (binding.h as CreatePostActivity).mediaItems.clear()
        val createPostActivity: CreatePostActivity = binding.h as CreatePostActivity
        createPostActivity.postItems = AppConstants.loadAlbums(createPostActivity)
        createPostActivity.mediaItems.addAll(createPostActivity.postItems)
        val size: Int = createPostActivity.postItems.size
        // Fields d, e and c of the binding are cast to the empty-text view, the progress bar and
        // the list; the casts throw if the binding holds other views there.
        val textView: View = binding.d as TextView
        val progressBar: View = binding.e as ProgressBar
        val recyclerView: RecyclerView = binding.c as RecyclerView
        // With saved items, the bottom-sheet list gets a vertical layout (orientation 1) and a
        // BgSubAdapter over postItems, and the progress bar and empty text are hidden; with none,
        // only the empty text stays visible.
        if (size != 0) {
            recyclerView.setLayoutManager(LinearLayoutManager(createPostActivity, 1, false))
            createPostActivity.mediaAdapter = BgSubAdapter(
                createPostActivity,
                binding.b as com.google.android.material.bottomsheet.BottomSheetDialog,
                createPostActivity.postItems,
                callbacks.Dispatcher(6, this)
            )
            recyclerView.setAdapter(createPostActivity.mediaAdapter)
            progressBar.setVisibility(View.GONE)
            textView.setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)
        } else {
            progressBar.setVisibility(View.GONE)
            recyclerView.setVisibility(View.GONE)
            textView.setVisibility(View.VISIBLE)
        }
        // Checks the same list again to fill the main screen: the preview list gets a
        // SelectableItemAdapter over mediaItems with a DispatchWrapper of kind 3 as its listener.
        // showPreviewAt(0) runs only in this branch, so index 0 is never requested on an empty
        // list.
        if (createPostActivity.postItems.size != 0) {
            val previewAdapter = SelectableItemAdapter(createPostActivity.mediaItems, app.dispatch.DispatchWrapper(3, createPostActivity))
            createPostActivity.previewAdapter = previewAdapter
            createPostActivity.previewList.setAdapter(previewAdapter)
            createPostActivity.showPreviewAt(0)
            createPostActivity.emptyLayout.setVisibility(View.GONE)
            createPostActivity.previewList.setVisibility(View.VISIBLE)
            createPostActivity.thumbnailGrid.setVisibility(View.VISIBLE)
        } else {
            createPostActivity.previewList.setVisibility(View.GONE)
            createPostActivity.thumbnailGrid.setVisibility(View.GONE)
            createPostActivity.emptyLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns the button's S value, which getWidth also adds.
     */
    override fun g(): Int {
        return (target as ExtendedFloatingActionButton).S
    }

    override fun get(): Any {
        val context = (target as H_2).a as Context
        return C2.k_2(context, "com.google.android.datatransport.events", Integer.valueOf(C2.k_2.d))
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton?)!!.getMeasuredHeight()
    }

    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Reads two bytes with the high byte first, so 0x01 followed by 0x02 gives 0x0102, which is
     * 258. When only one byte remains, the first read consumes it before the second read throws
     * B1.j_2.
     */
    @Throws(B1.j_2::class)
    override fun getUInt16(): Int {
        val b0: Int = getUInt8().toInt()
        return b0 shl 8 or getUInt8().toInt()
    }

    /**
     * Masking with 0xff maps the signed byte into 0 to 255, so a stored 0xFF gives 255 rather than
     * -1; an exhausted buffer throws B1.j_2 instead of returning a value.
     */
    @Throws(B1.j_2::class)
    override fun getUInt8(): Short {
        val byteBuffer: ByteBuffer? = (target as ByteBuffer?)!!
        if (byteBuffer!!.remaining() >= 1) {
            return (byteBuffer.get().toInt() and 0xff).toShort()
        }
        throw B1.j_2()
    }

    /**
     * Subtracts the collapsed padding on both sides from the measured width, then adds R and S;
     * for width 200, padding 16, R 8 and S 8 this gives 200 - 32 + 8 + 8 = 184. The lazy delegate
     * is local, so the cast runs again on every call.
     */
    override fun getWidth(): Int {
        val extendedFloatingActionButton: ExtendedFloatingActionButton by lazy { target as ExtendedFloatingActionButton }
        return (extendedFloatingActionButton.measuredWidth - extendedFloatingActionButton.getCollapsedPadding() * 2 + extendedFloatingActionButton.R + extendedFloatingActionButton.S)
    }

    /**
     * Always reports the item as not handled.
     */
    override fun h(menu: n_2?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun i(): Int {
        return (target as ExtendedFloatingActionButton?)!!.R
    }

    /**
     * Takes this instance's monitor and then the storage's lock a, and clears every key in
     * preferences b. apply() commits in memory at once and writes to disk later, so the lock
     * covers only the in-memory change.
     */
    @Synchronized
    fun clearStorage() {
        (target as W2.a_2)?.let { storage ->
            storage.a.lock()
            try {
                storage.b.edit().clear().apply()
            } finally {
                storage.a.unlock()
            }
        }
    }

    /**
     * Runs a hand-built suspend state machine: the block stored by the Function2 constructor is
     * invoked with a wrapped collector, and label 1 marks a call that is resuming after the block
     * suspended.
     */
    override fun k(collector: J6.c_2, completion: p6.f_2): Any? {
        // A J6.a_2 with its sign bit set is a resumed frame; subtracting Int.MIN_VALUE clears that
        // bit and keeps the label, so d = Int.MIN_VALUE + 1 becomes label 1. Any other completion
        // gets a fresh frame at label 0.
        val continuation: J6.a_2 = if (completion is J6.a_2 && ((completion.d and Int.MIN_VALUE) != 0)) {
            completion.d -= Int.MIN_VALUE
            completion
        } else {
            J6.a_2(this, completion)
        }
        val result = continuation.b
        val suspended = q6.a_2.COROUTINE_SUSPENDED
        val label: Int = continuation.d
        val unit = Unit
        // label 0 starts the collection, label 1 resumes it after a suspension
        if (label == 0) {
            com.bumptech.glide.e_2.l(result)
            val safeCollector = K6.h(collector, continuation.getContext())
            val outcome: Any?
            try {
                // The collector is saved and the label set to 1 before the block runs, so a later
                // resume finds this collector in field a and takes the label-1 path.
                continuation.a = safeCollector
                continuation.d = 1
                val invoked = (target as Function2<Any?, Any?, Any?>).invoke(safeCollector, continuation)
                // Any value other than COROUTINE_SUSPENDED counts as completion and becomes Unit.
                // A suspension is returned to the caller without releasing the collector, which is
                // released on resume instead.
                outcome = if (invoked != suspended) unit else invoked
            } catch (e: Throwable) {
                // Releases the intercepted continuation before rethrowing, so a failing block does
                // not leave it held.
                safeCollector.releaseIntercepted()
                throw e
            }
            if (outcome == suspended) {
                return suspended
            }
            safeCollector.releaseIntercepted()
            return unit
        }
        // Any label other than 0 or 1 means the frame was resumed without having started.
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Takes the collector saved at label 0 and releases it whether or not the check of the
        // resumed result throws.
        val pending = continuation.a
        try {
            com.bumptech.glide.e_2.l(result)
        } catch (e: Throwable) {
            pending.releaseIntercepted()
            throw e
        }
        pending.releaseIntercepted()
        return unit
    }

    /**
     * Forwards the bundle to a on the x4.b_2 target, with the fixed arguments "clx" and "_ae".
     */
    override fun l(bundle: Bundle?) {
        (target as x4.b_2).a("clx", bundle, "_ae")
    }

    /**
     * Fetches settings over HTTP for the N4.e_2 controller. On a parsed reply it writes them to
     * the cache file, stores the instance id, publishes them and passes them on. Every path that
     * does not throw returns the result of S1.j_2.k(null).
     */
    @Throws(JSONException::class)
    override fun m(obj: Any?): q_2 {
        val controller = target as N4.e_2
        val request = controller.b as N4.g_2
        val client = controller.f as N4.a_2
        var settingsJson: JSONObject? = null
        // An IOException anywhere in the request is swallowed and ends on the same no-settings
        // path as a failed status code.
        try {
            val queryParams = N4.a_2.c(request)
            val httpRequest = m3.e_2(queryParams, client.a)
            @Suppress("UNCHECKED_CAST")
            val hashMap: HashMap<String, String> = httpRequest.d as HashMap<String, String>
            // Fixed headers are put into the map held in field d of the built request before
            // N4.a_2.a is given that request and the settings request.
            hashMap["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            hashMap["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "470fa2b4ae81cd56ecbcda9735803434cec591fa"
            N4.a_2.a(httpRequest, request)
            Log.isLoggable("FirebaseCrashlytics", 3)
            queryParams.toString()
            Log.isLoggable("FirebaseCrashlytics", 2)
            val httpResponse = httpRequest.p()
            val logger = D4.c_2.a
            logger.b(2)
            val code = httpResponse.b
            // Only codes 200 to 203 count as success; 204 or any other code calls logger.b(6) and
            // leaves settingsJson null, so the block below is skipped.
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                logger.b(6)
            } else {
                val body: String? = httpResponse.a
                try {
                    // A body that is not valid JSON is caught here and also leaves settingsJson
                    // null.
                    settingsJson = JSONObject(body)
                } catch (e: Exception) {
                    logger.b(5)
                    logger.b(5)
                }
            }
        } catch (e: IOException) {
        }
        if (settingsJson != null) {
            val settingsFactory = controller.c as Z0.k_2
            // Version 3 selects the Z3.e_2 parser and any other version selects X4.e_2 with 12; a
            // reply without settings_version throws JSONException out of m, as declared.
            val parser = if (settingsJson.getInt("settings_version") != 3) {
                X4.e_2(12)
            } else {
                Z3.e_2()
            }
            val settings: N4.d_2 = parser.f(settingsFactory.b as C4.d_2, settingsJson)
            val expiresAt = settings.c
            val fileStore = controller.e as j1.c_2
            Log.isLoggable("FirebaseCrashlytics", 2)

            // expires_at from the parsed settings is added to the JSON before it is written to
            // file b, so the cached copy carries it. Write failures are swallowed, and G4.g_2.c
            // receives the writer in every case, including null when the FileWriter could not be
            // opened; the steps after this block run either way.
            var fileWriter: FileWriter? = null
            try {
                settingsJson.put("expires_at", expiresAt)
                fileWriter = FileWriter(fileStore.b as File)
                fileWriter.write(settingsJson.toString())
                fileWriter.flush()
            } catch (e: Exception) {
            } finally {
                G4.g_2.c(fileWriter)
            }
            settingsJson.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            // Field f of the request is saved as existing_instance_identifier in the private
            // com.google.firebase.crashlytics preferences; apply() stores it asynchronously.
            val instanceId = request.f
            val edit = (controller.a as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                .edit()
            edit.putString("existing_instance_identifier", instanceId)
            edit.apply()
            // The settings are published in reference h before the current value of reference i
            // receives them through d.
            @Suppress("UNCHECKED_CAST")
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i as AtomicReference<*>).get() as B3.i).d(settings)
        }
        return S1.j_2.k(null)
    }

    /**
     * Toggles the overflow panel of the E_2 target. If its overflow is showing, the callback is
     * told that panel 108 closed; otherwise the panel opens only when onPreparePanel for panel 0
     * returns true. A null menu throws at the !!.
     */
    override fun o(menu: n_2?) {
        val actionBar: E_2 = target as E_2
        val overflowShowing = actionBar.a.a.p()
        val callback: t = actionBar.b
        if (overflowShowing) {
            callback.onPanelClosed(108, menu!!)
        } else if (callback.onPreparePanel(0, null as View?, menu!!)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Posts the error to the activity's main thread inside a RestoreResultRunnable tagged 8;
     * onReceived uses the same runnable type with tag 7.
     */
    override fun onError(error: PurchasesError) {
        (target as UpgradeNowFromDashboardActivity).runOnUiThread(billing.RestoreResultRunnable(this, 8, error))
    }

    override fun onFailure(e2: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Tag 7 carries the customer info, which keeps this case apart from the error case in the
     * shared runnable.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        (target as UpgradeNowFromDashboardActivity).runOnUiThread(billing.RestoreResultRunnable(this, 7, customerInfo))
    }

    /**
     * Dispatches each Retrofit reply by kind; isSuccessful covers 2xx codes. For a failed code,
     * the dashboard and search branches show the same empty views that onFailure shows.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            15 -> {
                val successful = response.isSuccessful()
                val fragment = target as BusinessProfileFragment
                if (successful) {
                    (response.body() as AddBusiness).getMessage()
                    // The progress dialog is touched only while the fragment is attached, so a
                    // reply that arrives after the screen closed changes no UI.
                    if (fragment.activity != null && fragment.isAdded) {
                        val dialog: Dialog? = fragment.progressDialog
                        if (dialog != null && dialog.isShowing) {
                            fragment.progressDialog.dismiss()
                        }
                    }
                    (response.body() as AddBusiness).getCode()
                    // Code 2 marks a saved business: the flag and the returned id are stored, then
                    // the fragment saves its profile. A successful reply with an empty body throws
                    // at the AddBusiness cast.
                    if ((response.body() as AddBusiness).getCode() == 2) {
                        DispatchHolder.getInstance().putBoolean("isBusinessAdded", true)
                        val businessId = (response.body() as AddBusiness).getData().getBusiness().getId()
                        val editor = DispatchHolder.getInstance().editor as SharedPreferences.Editor
                        editor.putInt("B_BusinessId", businessId)
                        // commit() writes synchronously, so the stored id is on disk before
                        // `saveBusinessProfile` runs.
                        editor.commit()
                        BusinessProfileFragment.saveBusinessProfile(fragment)
                    }
                } else if (fragment.activity != null && fragment.isAdded) {
                    val dialog: Dialog? = fragment.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                }
                return
            }
            // Fills the dashboard from the category reply: categories, banners with spacers
            // inserted and paging totals, then selects the category named by templateId.
            8 -> {
                val successful = response.isSuccessful()
                val activity = target as DashboardActivity
                if (successful) {
                    activity.headerLayout.isEnabled = true
                    activity.rootLayout.isEnabled = true
                    val category = (response.body() as CategoryName).getData().getCategory()
                    activity.categoryList = ArrayList(category)
                    val banner = (response.body() as CategoryName).getData().getBanner()
                    activity.loadedItems = ArrayList(banner)
                    // pendingCount gets the total page count and imageSize gets the total item
                    // count from the reply's pagination.
                    activity.adapterItems = DashboardActivity.insertSpacers(activity, activity.loadedItems) as ArrayList<PostItem>
                    activity.pendingCount = (response.body() as CategoryName).getData().getPagination().getTotalPages()
                    activity.imageSize = (response.body() as CategoryName).getData().getPagination().getTotalItems()
                    val allCategories = (response.body() as CategoryName).getData().getCategory()
                    // cachedPosts is a separate copy made before the "All" entry is inserted, so
                    // it holds only server categories; the insert below changes only categoryList.
                    DashboardActivity.cachedPosts = ArrayList(allCategories)
                    // A synthetic "All" entry with id 0 is put at the head and selected. A
                    // `templateId` of "0" means this entry.
                    val categoryItem = CategoryItem()
                    categoryItem.setId(0)
                    categoryItem.setName("All")
                    categoryItem.setSelected(true)
                    activity.categoryList.add(0, categoryItem)
                    activity.isLoading = true
                    // Lays the categories out in one row, horizontally: span count 1, orientation
                    // 0.
                    activity.secondaryList.setLayoutManager(StaggeredGridLayoutManager(1, 0))
                    val categoryAdapter = SelectableItemAdapter()
                    categoryAdapter.items = activity.categoryList
                    categoryAdapter.listener = app.dispatch.DispatchWrapper(4, activity)
                    activity.secondaryList.setAdapter(categoryAdapter)
                    activity.secondaryList.setVisibility(View.VISIBLE)
                    // For a templateId other than "0", "All" is deselected and the first category
                    // whose id equals the parsed value is selected and scrolled into view, so "5"
                    // selects the item with id 5; with no match, nothing stays selected. "00"
                    // passes the string check but parses to 0 and reselects "All". A non-numeric
                    // templateId throws NumberFormatException.
                    if (!activity.templateId.equals("0", ignoreCase = true)) {
                        (activity.categoryList[0] as CategoryItem).setSelected(false)
                        for (i2 in 0 until activity.categoryList.size) {
                            if ((activity.categoryList[i2] as CategoryItem).getId() == Integer.parseInt(activity.templateId)) {
                                (activity.categoryList[i2] as CategoryItem).setSelected(true)
                                activity.secondaryList.scrollToPosition(i2)
                                break
                            }
                        }
                    }
                    // A chosen category loads its own posts. "All" instead shows the banner posts
                    // with a fresh pagination listener started at 0, after removing from postList
                    // whatever listener festivalListener holds.
                    if (!activity.templateId.equals("0", ignoreCase = true)) {
                        activity.loadPosts(Integer.parseInt(activity.templateId))
                    } else {
                        activity.setupRecyclerView()
                        val previousListener = activity.festivalListener
                        if (previousListener != null) {
                            val scrollListeners = activity.postList
                            if (scrollListeners != null) {
                                scrollListeners.removeOnScrollListener(previousListener)
                            }
                        }
                        val scroller: LinearLayoutManagerScroller = activity.layoutManager
                        val scrollListener = PaginationScrollListener(activity, scroller, 0)
                        activity.postListener = scrollListener
                        activity.postList.addOnScrollListener(scrollListener)
                        activity.loadingBar.setVisibility(View.GONE)
                        activity.loadingBarSecondary.setVisibility(View.GONE)
                        activity.postList.setVisibility(View.VISIBLE)
                    }
                    // Runs on every successful reply, whichever branch above was taken.
                    AdHelper.preloadRewardedAd(activity, true)
                } else {
                    activity.loadingBar.setVisibility(View.GONE)
                    activity.loadingBarSecondary.setVisibility(View.GONE)
                    activity.postList.setVisibility(View.GONE)
                    activity.secondaryList.setVisibility(View.GONE)
                    activity.emptyView.setVisibility(View.VISIBLE)
                }
                return
            }
            // Fills the search results when the reply has data; a null data object or a failed
            // code shows only the empty text.
            10 -> {
                val successful = response.isSuccessful()
                val activity = target as SearchDataActivity
                if (successful) {
                    if ((response.body() as CategoryWiseData).getData() != null) {
                        val post = (response.body() as CategoryWiseData).getData().getPost()
                        activity.loadedItems = ArrayList(post)
                        val list = activity.loadedItems
                        // a null entry is inserted before every third post
                        val listWithPlaceholders = ArrayList<PostItem?>()
                        // With 7 posts, the loop adds null before indexes 3 and 6, giving p0 p1 p2
                        // null p3 p4 p5 null p6, nine entries; an empty list stays empty.
                        if (list.size > 0) {
                            for (i in 0 until list.size) {
                                if (i != 0 && i % 3 == 0) {
                                    listWithPlaceholders.add(null)
                                }
                                listWithPlaceholders.add(list[i] as PostItem)
                            }
                        }
                        activity.items = listWithPlaceholders
                        // lastPage takes the total page count and layoutType the total item count;
                        // both are set before showResults is called.
                        activity.lastPage = (response.body() as CategoryWiseData).getData().getPagination().getTotalPages()
                        activity.layoutType = (response.body() as CategoryWiseData).getData().getPagination().getTotalItems()
                        activity.showResults()
                    } else {
                        activity.recyclerView.setVisibility(View.GONE)
                        activity.loadingBar.setVisibility(View.GONE)
                        activity.emptyText.setVisibility(View.VISIBLE)
                    }
                } else {
                    activity.recyclerView.setVisibility(View.GONE)
                    activity.loadingBar.setVisibility(View.GONE)
                    activity.emptyText.setVisibility(View.VISIBLE)
                }
                return
            }
            else -> {
                // Any kind other than 8, 10 and 15 treats target as the profile form. Only a 2xx
                // reply with code 2 saves the entered name, mobile number, about text and image
                // path to preferences.
                val successful = response.isSuccessful
                val fragment = target as ProfileSetupFragment
                if (successful && (response.body() as UpdatePersonalDetails).getCode() == 2) {
                    val ProfileName = fragment.nameInput.text.toString()
                    DispatchHolder.getInstance().putString("P_Name", ProfileName)
                    val ProfileMobileNo = fragment.mobileInput.text.toString()
                    DispatchHolder.getInstance().putString("P_MobileNo", ProfileMobileNo)
                    val ProfileAbout = fragment.aboutInput.text.toString()
                    DispatchHolder.getInstance().putString("P_About", ProfileAbout)
                    val ProfilePath = fragment.imagePath
                    DispatchHolder.getInstance().putString("P_ProfilePath", ProfilePath)
                    DispatchHolder.getInstance().putBoolean("isProfileAdded", true)
                    // Saving the personal profile leaves personal mode on. The "isProfileBusiness"
                    // preference is written only on the switch into it.
                    if (AdConfig.isBusiness()) {
                        AppConstants.isPersonal = true
                        AppConstants.isBusiness = false
                        DispatchHolder.getInstance().putBoolean("isProfileBusiness", false)
                    } else {
                        AppConstants.isPersonal = true
                        AppConstants.isBusiness = false
                    }
                    // The dashboard cards and the saved-post frames show the saved profile when they return.
                    AppConstants.refreshProfile = true
                    AppConstants.refreshAdapters = true
                    Toast.makeText(
                        fragment.activity,
                        "Update Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    // finish is tried through an EditProfileActivity cast. A host of another type
                    // throws there and is finished through requireActivity instead, and a detached
                    // fragment skips both.
                    try {
                        fragment.activity?.let { (it as EditProfileActivity).finish() }
                    } catch (e: Exception) {
                        fragment.requireActivity().finish()
                    }
                }
                // The dialog is closed after every reply, successful or not, as long as the
                // fragment is attached.
                if (fragment.activity != null && fragment.isAdded) {
                    val dialog: Dialog? = fragment.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                }
                return
            }
        }
    }

    /**
     * Releases the latch in the same way as b and onFailure(Exception); the result value is
     * ignored.
     */
    override fun onSuccess(obj: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Ignores the task and runs the Callable target synchronously on the calling thread; anything
     * call throws passes straight through.
     */
    override fun p(task: Task<*>?): Any? {
        return (target as Callable<*>)!!.call()
    }

    /**
     * Opens the dashboard from the IntroActivity held by the ScreenClickDispatcher. NEW_TASK with
     * CLEAR_TASK removes the intro from the back stack, and TemplateId "0" is the same value that
     * the kind-8 branch compares templateId against for "All".
     */
    override fun onComplete() {
        val launcher: ScreenClickDispatcher = target as ScreenClickDispatcher

        (launcher.target as IntroActivity).startActivity(
            Intent(launcher.target as IntroActivity, DashboardActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).putExtra("TemplateId", "0").putExtra("PostType", "0")
        )
    }

    /**
     * Copies up to i bytes into the start of bytes, always at offset 0; with 5 bytes remaining and
     * i = 8, it copies 5 and returns 5. It returns -1 both when the buffer is exhausted and when i
     * is 0.
     */
    override fun read(bytes: ByteArray, i: Int): Int {
        val byteBuffer: ByteBuffer = target as ByteBuffer
        val min = Math.min(i, byteBuffer!!.remaining())
        return if (min == 0) {
            -1
        } else {
            byteBuffer!!.get(bytes, 0, min)
            min
        }
    }

    /**
     * Moves the position forward by at most the remaining bytes, so skipping 10 with 4 left moves
     * 4 and returns 4. A negative count moves the position back and throws
     * IllegalArgumentException if that would go below zero.
     */
    override fun skip(count: Long): Long {
        val byteBuffer: ByteBuffer = target as ByteBuffer
        // The call goes through Buffer so it binds to Buffer.position(int), which every Java level
        // has, rather than the ByteBuffer override added in Java 9.
        val i = Math.min(byteBuffer.remaining().toLong(), count).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + i)
        return i.toLong()
    }

    /**
     * Applies window insets to the action mode view N: its margins follow the system-window fit of
     * the S container, and a status guard view U sized to the top margin is created or resized.
     * The top inset is consumed when the guard shows, unless Z is set, and the insets then go to
     * X.i with the view.
     */
    override fun t(view: View?, insets: D0_2): D0_2 {
        val originalTop: Int = insets.d()
        val delegate: x_2 = target as x_2
        var newTop: Int = insets.d()
        var showStatusGuard: Boolean
        val actionModeView: View? = delegate.N
        if (actionModeView != null && actionModeView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.N.getLayoutParams() as ViewGroup.MarginLayoutParams
            var layoutChanged: Boolean
            if (delegate.N.isShown()) {
                var hasStatusGuard = true
                if (delegate.u0 == null) {
                    delegate.u0 = Rect()
                    delegate.v0 = Rect()
                }
                val rect: Rect? = delegate.u0
                val rect2: Rect? = delegate.v0
                // Rect.set takes left, top, right, bottom, so the insets' b, d, c and a are read
                // in that order; u0 and v0 are allocated once and reused on later passes.
                rect!!.set(insets.b(), insets.d(), insets.c(), insets.a())
                val viewGroup: ViewGroup? = delegate.S
                // From API 29, d1_2 computes the fit directly. Older levels look up
                // View.computeFitSystemWindows by reflection once, guarded by e1_2.a; if the
                // lookup fails, the method stays null and this step is skipped on every later
                // pass.
                if (Build.VERSION.SDK_INT >= 29) {
                    e1_2.a
                    d1_2.a(viewGroup, rect, rect2)
                } else {
                    if (!e1_2.a) {
                        e1_2.a = true
                        try {
                            val clsArr = arrayOfNulls<Class<*>>(2)
                            clsArr.set(0, Rect::class.java)
                            clsArr.set(1, Rect::class.java)
                            e1_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", *clsArr)
                            if (!e1_2.b.isAccessible()) {
                                e1_2.b.setAccessible(true)
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val declaredMethod: Method? = e1_2.b
                    if (declaredMethod != null) {
                        try {
                            declaredMethod.invoke(viewGroup, rect, rect2)
                        } catch (e: Exception) {
                        }
                    }
                }
                // The fitted rect gives the new margins; the guard's side margins come from the
                // root view's insets, or 0 when L_2.a returns none.
                val top: Int = rect.top
                val left = rect.left
                val right = rect.right
                val viewGroup2: ViewGroup? = delegate.S
                val rootInsets: D0_2? = L_2.a(viewGroup2)
                val guardLeft: Int = if (rootInsets == null) 0 else rootInsets.b()
                val guardRight: Int = if (rootInsets == null) 0 else rootInsets.c()
                // Margins are written only when one of them differs, and layoutChanged lets
                // setLayoutParams run only then, so a pass with unchanged insets requests no new
                // layout.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    layoutChanged = true
                }
                val context2: Context? = delegate.C
                // The guard is created hidden and full width (-1), as tall as the top margin, with
                // gravity 51 (Gravity.TOP | Gravity.LEFT), and is appended at the end of S. An
                // existing guard is resized only when its height or side margins differ.
                if (top > 0 && delegate.U == null) {
                    delegate.U = View(context2)
                    delegate.U.setVisibility(View.GONE)
                    val layoutParams2 = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    layoutParams2.leftMargin = guardLeft
                    layoutParams2.rightMargin = guardRight
                    delegate.S.addView(delegate.U, -1, layoutParams2)
                } else {
                    val view2: View? = delegate.U
                    if (view2 != null) {
                        val layoutParams = view2.getLayoutParams() as ViewGroup.MarginLayoutParams
                        if (layoutParams.height != marginLayoutParams.topMargin || layoutParams.leftMargin != guardLeft || layoutParams.rightMargin != guardRight) {
                            layoutParams.height = marginLayoutParams.topMargin
                            layoutParams.leftMargin = guardLeft
                            layoutParams.rightMargin = guardRight
                            delegate.U.setLayoutParams(layoutParams)
                        }
                    }
                }
                // hasStatusGuard becomes false only when no guard exists, which happens when top
                // was 0 and no guard had been made before.
                val view3: View? = delegate.U
                if (view3 == null) {
                    hasStatusGuard = false
                }
                // While the guard is not VISIBLE, bit 8192 of the window's system UI visibility
                // selects status_guard_light, otherwise status_guard.
                if (hasStatusGuard && view3!!.getVisibility() != 0) {
                    val view5: View = delegate.U
                    val systemUiVisibility: Int = view5.getWindowSystemUiVisibility() and 8192
                    view5.setBackgroundColor(if (systemUiVisibility != 0) ContextCompat.getColor(context2!!, R.color.status_guard_light) else ContextCompat.getColor(context2!!, R.color.status_guard))
                }
                // The top inset is consumed by setting it to 0 when the guard is shown, unless
                // delegate.Z is true.
                if (!delegate.Z && hasStatusGuard) {
                    newTop = 0
                }
                showStatusGuard = hasStatusGuard
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                showStatusGuard = false
                layoutChanged = true
            } else {
                showStatusGuard = false
                layoutChanged = false
            }
            if (layoutChanged) {
                delegate.N.setLayoutParams(marginLayoutParams)
            }
        } else {
            showStatusGuard = false
        }
        // The guard becomes VISIBLE (0) when this pass decided to show it and GONE (8) otherwise,
        // including when N was hidden or absent.
        val view6: View? = delegate.U
        if (view6 != null) {
            var i = 8
            if (showStatusGuard) {
                i = 0
            }
            view6.setVisibility(i)
        }
        var result: D0_2 = insets
        // New insets are built only when the top changed; with an unchanged top, the original
        // object is passed on.
        if (originalTop != newTop) {
            result = insets.f(insets.b(), newTop, insets.c(), insets.a())
        }
        return X.i(view, result)
    }

    /**
     * Sends the error's message to the client wrapped in my with code 10, under the same lock that
     * a takes; a null message is passed as is.
     */
    override fun v(error: Throwable) {
        val client: yD = target as rk
        val message = error.message
        synchronized(client) {
            client.O0(my(message, 10))
        }
    }

    /**
     * Creates an empty EnumSet for a Gson-style type, so EnumSet<Color> yields
     * EnumSet.noneOf(Color). A raw EnumSet, or a first type argument that is not a Class, such as
     * a wildcard, throws JsonIOException.
     */
    override fun y(): Any {
        val type: Type = target as Type
        if (type is ParameterizedType) {
            val type2 = type.actualTypeArguments[0]
            if (type2 is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(type2 as Class<Nothing>)
            } else {
                throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
            }
        } else {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
        }
    }

    /**
     * Network failures show the same empty views as a failed code for the dashboard (8) and search
     * (10); the business (15) and profile (other) forms only close their dialogs, and only while
     * attached.
     */
    override fun onFailure(call: Call<Any?>, e2: Throwable?) {
        when (kind) {
            8 -> {
                val activity = target as DashboardActivity
                activity.loadingBar.setVisibility(View.GONE)
                activity.loadingBarSecondary.setVisibility(View.GONE)
                activity.postList.setVisibility(View.GONE)
                activity.secondaryList.setVisibility(View.GONE)
                activity.emptyView.setVisibility(View.VISIBLE)
            }
            10 -> {
                val activity = target as SearchDataActivity
                activity.recyclerView.setVisibility(View.GONE)
                activity.loadingBar.setVisibility(View.GONE)
                activity.emptyText.setVisibility(View.VISIBLE)
            }
            15 -> {
                val fragment: BusinessProfileFragment = target as BusinessProfileFragment

                if (fragment.activity != null && fragment.isAdded) {
                    val dialog: Dialog? = fragment.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                }
                e2!!.message
                return
            }
            else -> {
                val fragment = target as ProfileSetupFragment
                if (fragment.activity != null && fragment.isAdded) {
                    val dialog: Dialog? = fragment.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                }
                e2!!.message
            }
        }
    }

    /**
     * Holds the one shared instance built by the Context constructor; the field is public, so it
     * can also be replaced directly.
     */
    companion object {
        @JvmField
        var instance: Dispatcher? = null

        /**
         * The first call creates the instance from the application context, so it keeps no
         * Activity alive, and later calls return that instance whatever context they pass. The
         * method is synchronized on the companion and the block on Dispatcher::class.java, so both
         * locks are held while the instance is created.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Dispatcher {
            val appContext = context.applicationContext
            synchronized(Dispatcher::class.java) {
                if (instance == null) {
                    instance = Dispatcher(appContext)
                }
                return instance!!
            }
        }
    }
}
