// Stands in for SwipeDismissBehavior's package-private viewDragHelper, under the obfuscated name ui.DispatchRunnable reads (reached by reflection).
package ui

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.behavior.SwipeDismissBehavior

internal val SwipeDismissBehavior<*>.a: ViewDragHelper?
    get() = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper").let {
        it.isAccessible = true
        it.get(this) as ViewDragHelper?
    }
