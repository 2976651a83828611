/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind fixed at construction
 * and applied to a single target that each branch casts to the type it expects. Apart from kind
 * and target the runnable holds no state; every change is made on the target or on objects reached
 * through it. Two branches run this same instance again: the task runner loop hands it to the
 * backend executor when a task throws, and the auto scroller posts it for the next animation
 * frame. The splash branches instead re-post or remove runnables kept on their activity.
 */
package app.action

import app.request.PendingRequest

import app.splash.SplashConfigCheck
import app.splash.SplashLoadCheck

import config.AdConfig

import app.share.ShareController

import app.scroll.FastScrollerState

import app.ads.AdFailureNotifier

import app.pager.PagerHost

import app.gms.ApiConnection
import app.gms.SignInHelper

import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.n_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.ads.internal.client.zzfl
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zzb
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity
import com.dalvolia.statusmaker.photoeditor.PageIndicatorView.PageIndicatorView
import com.yarolegovich.discretescrollview.DiscreteScrollView

import app.actionbar.ToolbarBar

import app.threads.ThreadFlagHolder

import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import app.drag.DragHelper

import app.widget.StateTrackingView

import callbacks.Dispatcher
import app.callbacks.RefHolder
import app.events.ShareTask
import app.menu.MenuStore
import app.autoscroll.AutoScroller
import app.indicator.IndicatorController
import app.taskrunner.Task
import app.taskrunner.TaskRunner
import app.sheet.SettleTracker

/**
 * kind picks the branch in run, and target must be the type that branch casts it to; a mismatched
 * pair fails with ClassCastException only when run, not when built. Any kind outside 0 to 28,
 * negatives included, reaches the final branch.
 */
class ActionRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val wakeLock : TimedWakeLock = target as TimedWakeLock
                val lock = wakeLock.lock
                // The held check and both releases happen while holding wakeLock.lock, so they
                // form one step for any other code that locks the same object.
                synchronized(lock) {
                    if (wakeLock.isHeld()) {
                        "" + wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **"
                        wakeLock.releaseOnce()
                        // A lock acquired several times can still be held after one release; in
                        // that case holdCount is set to 1 and releaseAll is called instead of
                        // releasing hold by hold.
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1
                            wakeLock.releaseAll()
                        }
                    }
                }
            }
            // Only the thread that runs this action sees the flag set, because ThreadLocal values
            // are kept per thread.
            1 -> {
                ((target as ThreadFlagHolder).flag as ThreadLocal<Any?>).set(true);
            }
            2 -> {
                // Polls until AdConfig returns a non-empty value, compared ignoring case: while
                // empty, configRunnable is posted again after configDelay; once set,
                // onConfigLoaded runs and any still queued configRunnable is removed so the
                // polling stops.
                if (AdConfig.getConfigValue().equals("", ignoreCase = true)) {
                    val check = target as SplashConfigCheck
                    check.activity.configHandler
                        .postDelayed(check.activity.configRunnable, check.activity.configDelay)
                } else {
                    val check = target as SplashConfigCheck
                    check.activity.onConfigLoaded()
                    check.activity.configHandler.removeCallbacks(check.activity.configRunnable)
                }
            }
            3 -> {
                val check = target as SplashLoadCheck
                // loginState 1 means finished and 2 means failed; both stop polling, and any other
                // state polls again after loadDelay.
                if (check.activity.loginState == 1) {
                    // The queued loadRunnable is removed after the finish so no further poll runs
                    // once loading is done.
                    check.activity.onLoadFinished()
                    check.activity.loadHandler.removeCallbacks(check.activity.loadRunnable)
                } else if (check.activity.loginState == 2) {
                    // On failure only a toast is shown; polling stops and nothing retries.
                    Toast.makeText(
                        check.activity,
                        "Something went wrong ! Try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    check.activity.loadHandler.removeCallbacks(check.activity.loadRunnable)
                } else {
                    check.activity.loadHandler.postDelayed(check.activity.loadRunnable, check.activity.loadDelay)
                }
            }
            4 -> {
                val downloadedActivity = target as DownloadedActivity
                downloadedActivity.refreshList()
            }
            5 -> {
                val tracker = target as SettleTracker
                // posted is cleared before settleTo can be called below, so settleTo runs with the
                // flag already false.
                tracker.posted = false
                val bottomSheetBehavior = tracker.behavior as BottomSheetBehavior<View?>
                val dragHelper = bottomSheetBehavior.M
                // While the drag helper reports that settling continues, settleTo is called again
                // with the same targetState; once it stops, J gets targetState only when the
                // behavior's state is 2, and any other state is left as it is.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState)
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.J(tracker.targetState)
                }
            }
            // The Dispatcher's target must be a ShareTask whose controller is a ShareController,
            // or the casts throw before complete is called.
            6 -> {
                val dispatcher = target as Dispatcher
                ((dispatcher.target as ShareTask).controller as ShareController).complete();
            }
            7 -> {
                val fastScroller = target as FastScrollerState
                // Only states 1 and 2 start the fade; state 1 cancels the running animation first,
                // and any other state returns unchanged, so a fade already marked 3 is not
                // restarted.
                when (fastScroller.animationState) {
                    1 -> {
                        fastScroller.animator.cancel()
                    }
                    2 -> {
                    }
                    else -> return
                }
                fastScroller.animationState = 3
                // The fade starts from the current animated value, so a value of 0.6 animates 0.6
                // down to 0 over 500 ms with no jump.
                fastScroller.animator.setFloatValues(
                    fastScroller.animator.animatedValue as Float,
                    0f)
                fastScroller.animator.setDuration(500)
                fastScroller.animator.start()
            }
            8 -> {
                val staggeredGridLayoutManager = target as StaggeredGridLayoutManager
                staggeredGridLayoutManager.O0();
            }
            9 -> {
                // A missing listener is skipped, and a RemoteException from the notification is
                // logged through zzm.zzk instead of being thrown.
                val notifier = target as AdFailureNotifier
                val listener = notifier.adClient.a
                if (listener != null) {
                    try {
                        listener.zze(1)
                    } catch (e: RemoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            10 -> {
                // Same notification and logging as kind 9, but the listener is read straight from
                // the zzfl target.
                val listener = (target as zzfl).a
                if (listener != null) {
                    try {
                        listener.zze(1)
                    } catch (e: RemoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            11 -> {
                val currentThread : Thread = Thread.currentThread()
                val zzb = target as zzb
                zzb.zza();
            }
            12 -> {
                val pageIndicatorView = target as PageIndicatorView
                (pageIndicatorView.indicatorManager.controller as IndicatorController).indicator();
                // Any running animation is cancelled before the new 250 ms fade to alpha 0 starts,
                // so an earlier animation does not keep changing the alpha.
                pageIndicatorView.animate()!!.cancel()
                pageIndicatorView.animate()!!.alpha(0f).setDuration(250)
            }
            13 -> {
                // Each pass takes the next task under the runner's monitor and runs it outside
                // that lock; the loop ends only when awaitTaskToRun returns null.
                while (true) {
                    val runner = target as TaskRunner
                    val task: Task?
                    synchronized(runner) {
                        task = runner.awaitTaskToRun()
                    }
                    if (task == null) return
                    val queue = task.queue!!
                    // Timing is measured only when FINE logging is enabled; otherwise startNs
                    // stays -1 and is never read.
                    val logElapsed = TaskRunner.logger.isLoggable(Level.FINE)
                    var startNs = -1L
                    if (logElapsed) {
                        startNs = System.nanoTime()
                        android.support.v4.media.session.a_2.d(task, queue, "starting")
                    }
                    try {
                        TaskRunner.runTask(runner, task)
                    } catch (e1: Throwable) {
                        // The finally logs the failed run with its elapsed time whether or not
                        // execute itself throws.
                        try {
                            // hand the loop to a fresh thread before propagating the failure
                            (runner.backend.ref as ThreadPoolExecutor).execute(this)
                            throw e1
                        } finally {
                            if (logElapsed) {
                                android.support.v4.media.session.a_2.d(
                                    task,
                                    queue,
                                    "failed a run in ${android.support.v4.media.session.a_2.k(System.nanoTime() - startNs)}"
                                )
                            }
                        }
                    }
                    // Reached only when runTask returned normally; the loop then asks for the next
                    // task.
                    if (logElapsed) {
                        android.support.v4.media.session.a_2.d(
                            task,
                            queue,
                            "finished run in ${
                                android.support.v4.media.session.a_2.k(
                                    System.nanoTime() - startNs
                                )
                            }"
                        )
                    }
                }
            }
            14 -> {
                val pagerHost = target as PagerHost
                // Scroll state is reset to 0 before the pages are refreshed.
                pagerHost.setScrollState(0);
                pagerHost.refreshPages()
            }
            15 -> {
                val request = target as PendingRequest
                // The pending request is failed with a new IOException whose message is TIMEOUT.
                val exception = IOException("TIMEOUT")
                request.fail(exception);
            }
            16 -> {
                val connection = target as ApiConnection
                connection.execute();
            }
            17 -> {
                val holder = target as RefHolder
                val connection = holder.ref as ApiConnection
                val client = connection.client
                // The disconnect reason starts with the runtime class name of the client, followed
                // by the signed-out text.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            18 -> {
                val signInHelper = target as SignInHelper
                // Reports a fixed ConnectionResult with code 4 to the callbacks in place of a
                // connection.
                signInHelper.callbacks.onResult(ConnectionResult(4));
            }
            19 -> {
                // Only two known failures of onBackPressed are swallowed, each matched by its
                // exact message through TextUtils.equals; any other IllegalStateException or
                // NullPointerException, including one with a null message, is rethrown.
                try {
                    (target as ComponentActivity).onBackPressed()
                } catch (e: java.lang.IllegalStateException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        throw e
                    }
                } catch (npe: java.lang.NullPointerException) {
                    if (!TextUtils.equals(
                            npe.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw npe
                    }
                }
            }
            20 -> {
                val subscriber : z_2 = target as z_2
                val pending: Any?
                synchronized(subscriber.a) {
                    // f is read and replaced with z_2.k while holding subscriber.a, and j is
                    // called only after that lock is released.
                    pending = subscriber.f
                    subscriber.f = z_2.k
                }
                subscriber.j(pending)
            }
            21 -> {
                val c2 =  target as androidx.viewpager2.adapter.c_2
                c2.i = false
                c2.n()
            }
            22 -> {
                target as n_2;
                (target as n_2).c.f(target as n_2);
            }
            23 -> {
                // Old child views and the component API are dropped first; a new media view API is
                // then made from the saved constructor context, attached, and only after that
                // initialized with the same params and this view.
                target as MediaView;
                (target as MediaView).removeAllViews()
                (target as MediaView).mAdComponentViewApi = null
                (target as MediaView).mMediaViewApi = DynamicLoaderFactory.makeLoader((target as MediaView).mConstructorParams.context)
                    .createMediaViewApi()
                (target as MediaView).attachAdComponentViewApi((target as MediaView).mMediaViewApi)
                (target as MediaView).mMediaViewApi.initialize(
                    (target as MediaView).mConstructorParams,
                    target as MediaView
                )
            }
            24 -> {
                target as TextInputLayout;
                // performClick is followed by jumpDrawablesToCurrentState, so the view's drawables
                // show their new state at once instead of animating to it.
                val editText = (target as TextInputLayout).c.g;
                editText!!.performClick()
                editText.jumpDrawablesToCurrentState()
            }
            25 -> {
                target as DiscreteScrollView;
                (target as DiscreteScrollView).i0()
            }
            26 -> {
                val toolbarBar = target as ToolbarBar
                // The menu is cleared and refilled with dispatching stopped, and the finally
                // restarts dispatching even if a callback throws.
                val callback = toolbarBar.windowCallback
                val menu = toolbarBar.obtainMenu()
                val supportMenu = menu as? MenuStore
                supportMenu?.stopDispatching()
                try {
                    menu.clear()
                    // If either callback returns false the menu is cleared again, so a partly
                    // filled menu is not left in place; onPreparePanel is not called when
                    // onCreatePanelMenu returns false.
                    if (!callback.onCreatePanelMenu(0, menu) ||
                        !callback.onPreparePanel(0, null, menu)
                    ) {
                        menu.clear()
                    }
                } finally {
                    supportMenu?.startDispatching()
                }
            }
            27 -> {
                val scroller = target as AutoScroller
                // Each run handles one animation frame: it scrolls once and posts itself again
                // with postOnAnimation until animating is cleared.
                if (scroller.animating) {
                    val needsReset = scroller.needsReset
                    val ramp = scroller.ramp
                    // A reset restarts the ramp at the current time with stopTime -1, which keeps
                    // the stop check below false until a positive stopTime is set.
                    if (needsReset) {
                        scroller.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        ramp.startTime = now
                        ramp.stopTime = -1L
                        ramp.lastTime = now
                        ramp.stopValue = 0.5f
                    }
                    // Stops once the ramp-down after stopTime has fully elapsed or shouldAnimate
                    // returns false; returning without re-posting ends the frame loop. With
                    // stopTime 1000 and rampDownDuration 500, the first frame after 1500 ends it.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false
                    } else {
                        val view = scroller.target
                        // A single ACTION_CANCEL event at the current uptime is sent to the view
                        // once per needsCancel request, and the event is recycled right after.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        // lastTime is set by a reset, so 0 here means the ramp was never started,
                        // which is raised as a RuntimeException.
                        if (ramp.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = ramp.valueAt(currentAnimationTimeMillis)
                        // lastTime moves to now, so the next frame measures only its own elapsed
                        // time.
                        val elapsed = currentAnimationTimeMillis - ramp.lastTime
                        ramp.lastTime = currentAnimationTimeMillis
                        // scale the elapsed time by the eased ramp value and the scroll velocity
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity).toInt()
                        // For elapsed 16 ms, value 0.5 and velocity 2, the factor 4v minus 4v
                        // squared is 1 and delta is 32; at value 0.25 the factor is 0.75 and delta
                        // is 24; at values 0 and 1 it is 0. toInt truncates toward zero.
                        scroller.listTarget.scrollListBy(delta)
                        view.postOnAnimation(this)
                    }
                }
            }
            28 -> {
                target as DragHelper;
                (target as DragHelper).setDragState(0);
            }
            else -> {
                // pendingCheck is cleared before the drawable state is refreshed.
                target as StateTrackingView
                target.pendingCheck = null
                target.drawableStateChanged()
            }
        }
    }
}
