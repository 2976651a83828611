/*
 * One Runnable serves three jobs, chosen by the constructor used, which sets kind. Kind 0 keeps a
 * SwipeDismissBehavior drag settling and reposts itself on the view every animation frame until
 * settling ends, then calls the dismiss listener if the flag allows. Kind 2 sends a
 * Lifecycle.Event to a LifecycleRegistry once. Kind 1 looks up an enter-transition callback on one
 * of two p0_2 values. The fields first and second hold kind-specific objects as Any? and run()
 * casts them back, so the kind and the objects must come from the same constructor.
 */
package ui

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.e0_2
import androidx.fragment.app.p0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import views.ViewSupport

class DispatchRunnable : Runnable {
    /**
     * Only the constructors set kind to 0, 1 or 2, and run() treats any value other than 0 or 1 as
     * the lifecycle case.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    var dispatched: Boolean

    constructor(behaviour: SwipeDismissBehavior<*>, view: View, fromSwipe: Boolean) : super() {
        kind = 0
        second = behaviour
        first = view
        // For kind 0, the flag carries fromSwipe, and it decides whether onDismiss fires once
        // settling stops.
        dispatched = fromSwipe
    }

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : super() {
        kind = 2
        first = registry
        second = event
        dispatched = false
    }

    constructor(firstOut: p0_2, secondOut: p0_2, isPop: Boolean, sharedElementFirstOutViews: ArrayMap<String, View>) : super() {
        kind = 1
        first = firstOut
        second = secondOut
        // For kind 1, the flag holds isPop and picks which callback run() consults: true reads
        // secondOut, false reads firstOut.
        dispatched = isPop
    }

    override fun run() {
        val secondValue = second
        val firstValue = first
        when (kind) {
            0 -> {
                val behavior = secondValue as SwipeDismissBehavior<*>
                val dragHelper = behavior.a
                // continueSettling(true) stays true while the view is still moving, so reposting
                // this same runnable repeats the check on each frame.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val viewMap = ViewSupport.viewMap
                    (firstValue as View).postOnAnimation(this)
                } else {
                    if (dispatched) {
                        val listener = behavior.listener
                        if (listener != null) {
                            listener.onDismiss(firstValue as View?)
                        }
                    }
                }
            }

            1 -> {
                val firstOut = firstValue as p0_2
                val secondOut = secondValue as p0_2
                val fragmentTransition = e0_2.a
                if (dispatched) {
                    val fragmentTransitionCallback = secondOut.c.getEnterTransitionCallback()
                } else {
                    val fragmentTransitionCallback = firstOut.c.getEnterTransitionCallback()
                }
            }

            else -> {
                val container = firstValue as LifecycleRegistry
                val event = secondValue as Lifecycle.Event
                // The flag makes repeated runs of the same runnable deliver the event at most
                // once.
                if (!dispatched) {
                    container.handleLifecycleEvent(event)
                    dispatched = true
                }
            }

        }
    }
}
