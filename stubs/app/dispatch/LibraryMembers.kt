// Stands in for the non-public members of appcompat, material and recyclerview classes that DispatchWrapper's library kinds use under obfuscated names (reached by reflection).
package app.dispatch

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.WeakHashMap

/**
 * getDeclaredField looks only at the given class, not its superclasses, and throws
 * NoSuchFieldException if the library has no field by that name.
 */
private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

/**
 * A null type calls the no-argument overload, and exceptions from the target arrive wrapped in
 * InvocationTargetException, unlike a direct call.
 */
private fun Any.call(owner: Class<*>, name: String, type: Class<*>?, arg: Any?): Any? {
    val method = if (type == null) owner.getDeclaredMethod(name) else owner.getDeclaredMethod(name, type)
    method.isAccessible = true
    return if (type == null) method.invoke(this) else method.invoke(this, arg)
}

internal val ActionMenuView.S: ActionMenuView.OnMenuItemClickListener?
    get() = field(ActionMenuView::class.java, "mOnMenuItemClickListener").get(this) as ActionMenuView.OnMenuItemClickListener?

internal val ActionMenuView.N: MenuBuilder.Callback?
    get() = field(ActionMenuView::class.java, "mMenuBuilderCallback").get(this) as MenuBuilder.Callback?

internal val Toolbar.b0: MenuHostHelper
    get() = field(Toolbar::class.java, "mMenuHostHelper").get(this) as MenuHostHelper

internal val Toolbar.d0: Toolbar.OnMenuItemClickListener?
    get() = field(Toolbar::class.java, "mOnMenuItemClickListener").get(this) as Toolbar.OnMenuItemClickListener?

internal var AppBarLayout.g: WindowInsetsCompat?
    get() = field(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(AppBarLayout::class.java, "lastInsets").set(this, value)

internal val AppBarLayout.N: Drawable?
    get() = field(AppBarLayout::class.java, "statusBarForeground").get(this) as Drawable?

internal val AppBarLayout.topInset: Int
    get() = call(AppBarLayout::class.java, "getTopInset", null, null) as Int

// The dialog's own edge-to-edge callback is of a private type, so the copy's callback is kept here.
private val edgeToEdgeCallbacks = WeakHashMap<BottomSheetDialog, I3.i?>()

/**
 * Gives null for a dialog never set, and the weak keys drop the entry once the dialog is
 * collected.
 */
internal var BottomSheetDialog.E: I3.i?
    get() = edgeToEdgeCallbacks[this]
    set(value) {
        edgeToEdgeCallbacks[this] = value
    }

internal val BottomSheetDialog.x: FrameLayout?
    get() = field(BottomSheetDialog::class.java, "bottomSheet").get(this) as FrameLayout?

@Suppress("UNCHECKED_CAST")
internal val BottomSheetBehavior<*>.W: ArrayList<BottomSheetBehavior.BottomSheetCallback?>
    get() = field(BottomSheetBehavior::class.java, "callbacks").get(this) as ArrayList<BottomSheetBehavior.BottomSheetCallback?>

@Suppress("UNCHECKED_CAST")
internal val DefaultItemAnimator.i: ArrayList<RecyclerView.ViewHolder>
    get() = field(DefaultItemAnimator::class.java, "mPendingAdditions").get(this) as ArrayList<RecyclerView.ViewHolder>

@Suppress("UNCHECKED_CAST")
internal val DefaultItemAnimator.h: ArrayList<RecyclerView.ViewHolder>
    get() = field(DefaultItemAnimator::class.java, "mPendingRemovals").get(this) as ArrayList<RecyclerView.ViewHolder>

internal fun DefaultItemAnimator.l(holder: RecyclerView.ViewHolder) {
    call(DefaultItemAnimator::class.java, "resetAnimation", RecyclerView.ViewHolder::class.java, holder)
}

internal val RecyclerView.b: RecyclerView.Recycler
    get() = field(RecyclerView::class.java, "mRecycler").get(this) as RecyclerView.Recycler

internal fun RecyclerView.Recycler.k(holder: RecyclerView.ViewHolder) {
    call(RecyclerView.Recycler::class.java, "unscrapView", RecyclerView.ViewHolder::class.java, holder)
}

internal fun RecyclerView.f(holder: RecyclerView.ViewHolder) {
    call(RecyclerView::class.java, "addAnimatingView", RecyclerView.ViewHolder::class.java, holder)
}

internal fun RecyclerView.U() {
    call(RecyclerView::class.java, "postAnimationRunner", null, null)
}

internal fun RecyclerView.ViewHolder.j(): Boolean =
    call(RecyclerView.ViewHolder::class.java, "isRemoved", null, null) as Boolean
