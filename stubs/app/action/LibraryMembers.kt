// Stands in for the non-public members of material and recyclerview classes that ActionRunnable's library kinds use under obfuscated names (reached by reflection).
package app.action

import android.view.View
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).also { it.isAccessible = true }.get(this)

internal val BottomSheetBehavior<*>.M: ViewDragHelper?
    get() = field(BottomSheetBehavior::class.java, "viewDragHelper") as ViewDragHelper?

internal fun BottomSheetBehavior<*>.J(state: Int) {
    BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .also { it.isAccessible = true }.invoke(this, state)
}

internal fun StaggeredGridLayoutManager.O0(): Boolean =
    StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        .also { it.isAccessible = true }.invoke(this) as Boolean

/** TextInputLayout's end layout, as far as the copy reads it: its end icon view. */
internal class EndLayout(val g: View?)

internal val TextInputLayout.c: EndLayout
    get() {
        val endLayout = field(TextInputLayout::class.java, "endLayout")!!
        return EndLayout(endLayout.field(endLayout.javaClass, "endIconView") as View?)
    }
