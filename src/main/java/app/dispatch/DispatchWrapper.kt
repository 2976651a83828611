/*
 * Bundles many unrelated callback and adapter roles into one class, whose behavior depends on the
 * kind code and on the type of object held in target. Constructors fix kind and fill target,
 * either from the caller or by building it themselves. Every method then casts target to the one
 * type it needs, so an instance serves only the methods that match what it was built around; other
 * calls fail with a ClassCastException. The stream methods read from an InputStream, and the
 * layout methods measure children of a layout manager. The menu and inset methods forward to
 * toolbar, app bar and bottom-sheet objects, and the network and ad callbacks start a payment
 * checkout or open the next screen.
 */
package app.dispatch

import app.ads.AdCompletionCallback
import adapter.TemplatePostAdapter
import app.business.ColorPickerFragment
import targets.ShareTarget
import app.events.ShareTask
import callbacks.Dispatcher
import adapter.OnItemClickListener
import android.content.ClipData
import android.content.Intent
import android.graphics.Typeface
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.ads.Lr
import com.google.android.gms.internal.ads.r3_2
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.internal.ads.te
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity
import com.dalvolia.statusmaker.photoeditor.Activity.EditProfileActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity
import com.dalvolia.statusmaker.photoeditor.Model.Razorpay.Razorpay
import com.dalvolia.statusmaker.photoeditor.R
import com.razorpay.Checkout
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance implements all of these interfaces, but only the members matching target's type
 * work. Kind itself steers only onComplete, onApplyWindowInsets, toString and the kind-only
 * constructor.
 */
class DispatchWrapper : HeaderReader, OnApplyWindowInsetsListener, AdCompletionCallback, OnItemClickListener, Callback<Razorpay>, K0.h0_2, n2.a_2, r3_2, W3.a_2, c0.e_2, MenuPresenter.Callback, h4.c_2, MenuBuilder.Callback, B3.a_2 {
    /**
     * Fixed at construction. Codes tested here are 1, 2, 5, 6, 7, 16, 20, 21 and 22, and any other
     * code falls into the else branch of whichever when reads it.
     */
    @JvmField
    val kind: Int

    /**
     * The single wrapped object that each method casts to its own expected type. The (kind,
     * ignored) constructor leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Nothing here checks that target's type agrees with kind, so the caller must pair them.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Together with f, i and m, reads from a ContentInfo target, the object the ContentInfo
     * constructor stores under kind 21.
     */
    override fun a(): ClipData? {
        return (target as ContentInfo).clip
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as g.x_2).v(menu)
    }

    override fun c(payload: s3_2) {
        (target as te).b(payload)
    }

    /**
     * End of the usable vertical area: the layout manager's height minus its bottom padding, so a
     * height of 1000 with padding 40 gives 960. Method l gives the matching start, the top
     * padding.
     */
    override fun d(): Int {
        return (target as RecyclerView.LayoutManager).height - (target as RecyclerView.LayoutManager).paddingBottom
    }

    /**
     * Outer top of a child, taking its decorations and top margin into account: a decorated top of
     * 120 with a margin of 8 gives 112.
     */
    override fun e(view: View): Int {
        return (target as RecyclerView.LayoutManager).getDecoratedTop(view) - (view.layoutParams as RecyclerView.LayoutParams).topMargin
    }

    override fun f(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Reports the submenu as handled even when no window callback exists to be told about it.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val callback = (target as g.x_2).D.callback
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, subMenu)
        }
        return true
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Big-endian: the first byte read becomes the high byte, so bytes 1 then 2 give 258.
        // Kotlin evaluates the left operand first, which fixes this order.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        // InputStream.read returns 0 to 255, or -1 at end of stream. The end case is turned into
        // EndOfFileException, so callers never see -1, and getUInt16 throws if either of its bytes
        // is missing.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    override fun onMenuItemSelected(
        menu: MenuBuilder,
        item: MenuItem
    ): Boolean {
        // Returns false when the ActionMenuView has no listener set.
        val listener = (target as ActionMenuView).S ?: return false
        val toolbar = (listener as k.p_2).a as Toolbar
        // The toolbar's b0 handler is tried first. Because || short-circuits, the nested
        // dispatcher path, with feature id 0, runs only if b0 declines and d0 is set; the if/else
        // just returns that condition.
        return if (toolbar.b0.onMenuItemSelected(item) ||
            (toolbar.d0 != null && ((toolbar.d0 as Dispatcher).target as g.E_2).b.a.onMenuItemSelected(0, item))
        ) {
            true
        } else {
            false
        }
    }

    /**
     * The nullable cast turns a null target into a null result instead of throwing.
     */
    override fun i(): ContentInfo? {
        return target as ContentInfo?
    }

    /**
     * The clicked position goes unchanged to showPreviewAt before the thumbnail grid is made
     * visible.
     */
    override fun onItemClick(position: Int) {
        (target as CreatePostActivity).showPreviewAt(position)
        (target as CreatePostActivity).thumbnailGrid.visibility = View.VISIBLE
    }

    /**
     * The index counts the layout manager's currently attached children, as opposed to adapter
     * positions.
     */
    override fun k(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    override fun l(): Int {
        return (target as RecyclerView.LayoutManager).paddingTop
    }

    override fun m(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Outer bottom of a child: its decorated bottom plus its bottom margin, so 300 plus 8 gives
     * 308. Together, e and n span the child's full outer extent.
     */
    override fun n(view: View): Int {
        return (target as RecyclerView.LayoutManager).getDecoratedBottom(view) + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
    }

    /**
     * Forwarded only when the ActionMenuView's N callback is set; otherwise nothing happens.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        (target as ActionMenuView).N?.onMenuModeChange(menu)
    }

    /**
     * Any transport failure of the order request, whatever the exception, ends in onOrderFailed.
     */
    override fun onFailure(call: Call<Razorpay>, e: Throwable) {
        (target as UpgradeNowFromDashboardActivity).onOrderFailed()
    }

    /**
     * Three outcomes end in onOrderFailed: an unsuccessful HTTP status, a body without order
     * details, or an exception while building options. Only the remaining path opens checkout for
     * the server's order.
     */
    override fun onResponse(call: Call<Razorpay>, response: Response<Razorpay>) {
        if (response.isSuccessful) {
            if ((response.body() as Razorpay).razorpayOrderDetails != null) {
                val razorpayOrderDetails = (response.body() as Razorpay).razorpayOrderDetails

                // The Checkout object gets its key and image before open. The same numeric
                // resource id is also put into the options under image.
                val checkout = Checkout()
                checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
                checkout.setImage(2131165672)

                // An exception while building the options or opening checkout is printed, and the
                // order ends as a failed one.
                try {
                    // Dotted keys such as theme.color and prefill.email are stored as flat keys in
                    // a single JSONObject, not as nested objects. Order id, currency and amount
                    // come from the server's order details.
                    val razorPayClient = JSONObject()
                    razorPayClient.put("name", (target as UpgradeNowFromDashboardActivity).getString(R.string.app_name))
                    razorPayClient.put("image", 2131165672)
                    razorPayClient.put("theme.color", "#FFFFFF")
                    razorPayClient.put("order_id", razorpayOrderDetails!!.id)
                    razorPayClient.put("currency", razorpayOrderDetails.currency)
                    razorPayClient.put("amount", razorpayOrderDetails.amount)
                    razorPayClient.put("prefill.email", razorpayOrderDetails.notes.userEmail)
                    razorPayClient.put("prefill.contact", razorpayOrderDetails.notes.userMobile)
                    // Retry settings, by contrast, go in as a nested object: enabled, with at most
                    // 4 attempts.
                    val retryObj = JSONObject()
                    retryObj.put("enabled", true)
                    retryObj.put("max_count", 4)
                    razorPayClient.put("retry", retryObj)

                    // The upgrade activity hosts the checkout; the payment result is not handled
                    // in this method.
                    checkout.open(target as UpgradeNowFromDashboardActivity, razorPayClient)
                } catch (e: Exception) {
                    e.printStackTrace()
                    (target as UpgradeNowFromDashboardActivity).onOrderFailed()
                }
            } else {
                (target as UpgradeNowFromDashboardActivity).onOrderFailed()
            }
        } else {
            (target as UpgradeNowFromDashboardActivity).onOrderFailed()
        }
    }

    /**
     * Returns the task unchanged when it succeeded, when d is true on it as a B3.q_2, or when its
     * failure is not an ApiException. Only ApiException status codes are mapped further.
     */
    override fun p(task: Task<*>): Any? {
        var rawDeviceId = task
        val client = target as b5.c_2

        if (rawDeviceId.isSuccessful || (rawDeviceId as B3.q_2).d ||
            rawDeviceId.exception !is ApiException
        ) {
            return rawDeviceId
        }
        // Codes 43001, 43002, 43003 and 17 return what g gives on the client's c. Codes 43000 and
        // 15 swap in a new failed task with a fixed message, so code 15 yields a task failing with
        // the timed-out text. Every other code returns the original failed task.
        return when ((rawDeviceId.exception as ApiException).statusCode) {
            43001,
            43002,
            43003,
            17 -> {
                (client.c as m3.e_2).g()
            }
            43000 -> {
                rawDeviceId =
                    Tasks.forException<Any>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                rawDeviceId
            }
            15 -> {
                rawDeviceId =
                    Tasks.forException<Any>(Exception("The operation to get app set ID timed out. Please try again later."))
                rawDeviceId
            }
            else -> rawDeviceId
        }
    }

    override fun q(
        typeface: Typeface
    ) {
        // i(false) is called on the same target only when o accepts the typeface.
        if ((target as T3.a_2).o(typeface)) {
            (target as T3.a_2).i(false)
        }
    }

    override fun onComplete() {
        // Kinds 7, 5 and 6 each open the next screen. Any other kind expects target to be an
        // ShareTarget.
        when (kind) {
            // Each of these three cases starts the next screen from the current activity; nothing
            // here finishes the current one.
            7 -> {
                (target as SettingActivity).startActivity(Intent((target as SettingActivity), CreationActivity::class.java))
            }
            5 -> {
                (target as EditProfileActivity).startActivity(Intent((target as EditProfileActivity), SettingActivity::class.java))
            }
            6 -> {
                (target as SavedPostActivity).startActivity(Intent((target as SavedPostActivity), EditProfileActivity::class.java))
            }
            else -> {
                // Walks from the ShareTarget to its dispatcher, that dispatcher's ShareTask
                // target, and the task's TemplatePostAdapter owner. The adapter's activity is then
                // both the context and the starter of WatchVideoToExportActivity.
                val ctx = ((((target as ShareTarget).dispatcher as Dispatcher).target as ShareTask).owner as TemplatePostAdapter).activity
                val intent = Intent(ctx, WatchVideoToExportActivity::class.java)
                intent.putExtra(
                    "postID",
                    ((((target as ShareTarget).dispatcher as Dispatcher).target as ShareTask).owner as TemplatePostAdapter).position
                )
                intent.putExtra(
                    "withFramePath",
                    ((((target as ShareTarget).dispatcher as Dispatcher).target as ShareTask).owner as TemplatePostAdapter).label
                )
                // The share value goes through the Serializable overload as a nullable Boolean, so
                // a null share is put as a null extra.
                intent.putExtra(
                    "isShare", (((target as ShareTarget).dispatcher as Dispatcher).target as ShareTask).share as Boolean? as Serializable?
                )
                ((((target as ShareTarget).dispatcher as Dispatcher).target as ShareTask).owner as TemplatePostAdapter).activity.startActivity(intent)
            }
        }
    }

    @Throws(IOException::class)
    override fun read(
        buffer: ByteArray,
        byteCount: Int
    ): Int {
        // Loops because InputStream.read may return fewer bytes than asked, and stops early only
        // at end of stream. Asking for 10 bytes with 6 left gives 6, and the next call throws; a
        // byteCount of 0 returns 0 without reading.
        var offset = 0
        var read = 0
        while (offset < byteCount) {
            read = (target as InputStream).read(buffer, offset, byteCount - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        // Throws only when nothing at all was read and the stream had ended; a partial fill
        // returns its count.
        return if (offset == 0 && read == -1) {
            throw EndOfFileException()
        } else {
            offset
        }
    }

    /**
     * The color goes to the editor if one is set. When the color adapter exists, the shared
     * selected position is set to -1 before the whole list is rebound.
     */
    override fun s(
        color: Int
    ) {
        (target as ColorPickerFragment).editor?.applyPickedColor(color)
        (target as ColorPickerFragment).colorAdapter?.let {
            AppConstants.selectedColorPosition = -1
            it.notifyDataSetChanged()
        }
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        // A negative total skips nothing and returns 0.
        if (total < 0) {
            return 0
        }
        var toSkip = total
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else {
                // InputStream.skip may return 0 before the end, so a single byte is read to tell
                // end of stream from a stalled skip. With 10 requested and 4 bytes left, the
                // result is 4.
                if ((target as InputStream).read() == -1) {
                    break
                } else {
                    toSkip--
                }
            }
        }
        return total - toSkip
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            // Kind 2: the app bar keeps the insets only when it fits system windows, and stores
            // null otherwise. On a change it recomputes whether it draws, which needs N set and a
            // top inset above 0, then requests layout. The insets are returned unconsumed.
            2 -> {
                val insets = if ((target as AppBarLayout).fitsSystemWindows) windowInsets else null
                if (!Objects.equals((target as AppBarLayout).g, insets)) {
                    (target as AppBarLayout).g = insets
                    (target as AppBarLayout).setWillNotDraw(
                        !((target as AppBarLayout).N != null
                                && (target as AppBarLayout).topInset > 0)
                    )
                    (target as AppBarLayout).requestLayout()
                }
                return windowInsets
            }
            else -> {
                // Any other kind treats target as a BottomSheetDialog. The previous E is removed
                // from the behavior's W list before a new one is built from x and the insets and
                // applied to the dialog window.
                if ((target as BottomSheetDialog).E != null) {
                    (target as BottomSheetDialog).behavior.W.remove((target as BottomSheetDialog).E)
                }
                (target as BottomSheetDialog).E = I3.i(
                    (target as BottomSheetDialog).x,
                    windowInsets
                )
                (target as BottomSheetDialog).E!!.e((target as BottomSheetDialog).window)
                val behavior = (target as BottomSheetDialog).behavior
                val bottomSheetCallback = (target as BottomSheetDialog).E
                val callbacks = behavior.W
                // The contains check keeps the new E from being added twice.
                if (!callbacks.contains(bottomSheetCallback)) {
                    callbacks.add(bottomSheetCallback!!)
                }
                return windowInsets
            }
        }
    }

    override fun toString(): String {
        // Kind 21 prints the wrapped ContentInfo, and other kinds outside 1 use the default Object
        // text. Kind 1 locks the target while building a summary whose counts are all 0.
        return when (kind) {
            21 -> "ContentInfoCompat{${target as ContentInfo?}}"
            1 -> {
                synchronized(target as X4.e_2) {
                    val totalCount = 0 + 0
                    // With a total of 0 the guard skips the division and the rate is 0.
                    val hitRate = if (totalCount != 0) 0 * 100 / totalCount else 0
                    "LruCache[maxSize=16,hits=0,misses=0,hitRate=${hitRate}%]"
                }
            }
            else -> super.toString()
        }
    }

    /**
     * Sets only kind; target stays null.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 20 wraps the store and factory, with empty creation extras, in an Lr object that u
     * later queries.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?) {
        this.kind = 20
        val defaultCreationExtras = CreationExtras.Empty
        this.target = Lr(store, factory, defaultCreationExtras)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 16 builds its target with a minutes time unit, kind 22 uses an empty HashMap, and
        // any other kind gets an X4.e_2 built with 6.
        when (kind) {
            16 -> {
                val unit = TimeUnit.MINUTES
                this.target = U6.m_2(T6.d_2.h, unit)
            }
            22 -> {
                this.target = HashMap<Any, Any>()
            }
            else -> {
                this.target = X4.e_2(6)
                HashMap<Any, Any>(0, 0.75f)
                LinkedHashSet<Any>()
            }
        }
    }

    /**
     * Any ContentInfo gets kind 21, which is the code toString checks before printing it.
     */
    constructor(info: ContentInfo) {
        this.kind = 21
        this.target = info
    }

    fun u(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        // Local and anonymous classes have no qualified name
        val canonicalName = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key joins a fixed prefix with the qualified name, so every request for one class
        // uses the same key. For example, com.example.MyVm maps to
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MyVm.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return (target as Lr).j(kClass, key)
    }

    fun v(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo?
    ) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing it while the animation
        // runs.
        holder.setIsRecyclable(false)
        val animation = (target as RecyclerView).itemAnimator as DefaultItemAnimator
        var animationTriggered = false
        // A null preInfo short-circuits before postInfo!!, so postInfo may be null only in that
        // case. Without pre-layout info, or with an unchanged position, the view is hidden at
        // alpha 0, queued in the animator's i list and counted as triggered.
        if (preInfo == null || preInfo.left == postInfo!!.left && preInfo.top == postInfo.top) {
            animation.l(holder)
            holder.itemView.alpha = 0f
            animation.i.add(holder)
            animationTriggered = true
        } else {
            // Otherwise it animates a move from the old left and top to the new ones, and the
            // result says whether anything was scheduled.
            animationTriggered = animation.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        }
        // The RecyclerView's U runs only when something was queued or scheduled.
        if (animationTriggered) {
            (target as RecyclerView).U()
        }
    }

    fun w(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo?
    ) {
        (target as RecyclerView).b.k(holder)
        (target as RecyclerView).f(holder)
        holder.setIsRecyclable(false)
        val animation = (target as RecyclerView).itemAnimator as DefaultItemAnimator
        // preInfo must be non-null here. When postInfo is null, the view's current left and top
        // are used as the end point.
        val startLeft = preInfo!!.left
        val startTop = preInfo.top
        val itemViewHolder = holder.itemView
        val newLeft = postInfo?.left ?: itemViewHolder.left
        val newTop = postInfo?.top ?: itemViewHolder.top
        var animationTriggered = false

        // A move runs only when j is false and the position changed, for example from (0,100) to
        // (0,40). The view is laid out at the new spot first, keeping its width and height, so the
        // move starts from the old offset. Otherwise the holder is queued in the animator's h
        // list.
        if (!holder.j() && (startLeft != newLeft || startTop != newTop)) {
            itemViewHolder.layout(newLeft, newTop, newLeft + itemViewHolder.width, newTop + itemViewHolder.height)
            animationTriggered =
                animation.animateMove(holder, startLeft, startTop, newLeft, newTop)
        } else {
            animation.l(holder)
            animation.h.add(holder)
            animationTriggered = true
        }
        if (animationTriggered) {
            (target as RecyclerView).U()
        }
    }

    override fun zza_2(): Any? {
        return (target as g4.e_2).a
    }
}
