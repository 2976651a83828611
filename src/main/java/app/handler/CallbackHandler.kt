/*
 * Dispatches Messages for several unrelated owners: kind, fixed by the constructor, selects the
 * branch, and target holds the object that branch casts to. The no-argument constructor uses kind
 * 3, the l_2 constructor kind 1, and the ExceptionContext constructor kind 4 on the main looper,
 * while the general constructor takes target, looper and kind. Branches drain a broadcast queue in
 * batches, read a reply from a bound service, queue buffers and parameters on enqueuer.a, forward
 * dialog clicks and dismissals, and launch session updates. Branches that catch failures route
 * them to CrashShield or yu.l.
 */
package app.handler

import app.coroutines.CoroutineLauncher

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.facebook.login.l_2
import com.google.android.gms.internal.ads.NG
import com.google.android.gms.internal.ads.OG
import com.google.android.gms.internal.ads.yu

import app.crashshield.CrashShield

import java.lang.ref.WeakReference

import app.session.SessionUpdateTask

import app.context.ExceptionContext

class CallbackHandler : Handler {

    /**
     * Fixed at construction and selects the branch in handleMessage; target holds the object that
     * branch casts to.
     */
    val kind: Int
    var target: Any? = null

    constructor() : super() {
        this.kind = 3
    }

    /**
     * looper must be non-null, or the !! throws NullPointerException.
     */
    constructor(target: Any?, looper: Looper?, kind: Int) : super(looper!!) {
        this.kind = kind
        this.target = target
    }
    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                if (msg.what == 1) {
                    val queue = target as BroadcastQueue
                    // Repeats until a pass finds nothing pending, so broadcasts queued while
                    // receivers run are delivered within the same message.
                    while (true) {
                        // All pending records are copied and cleared while holding queue.lock, and
                        // delivery happens outside it, so receivers can enqueue more without
                        // blocking.
                        val dispatches = synchronized(queue.lock) {
                            val size = queue.pending.size
                            if (size <= 0) return
                            val arr = arrayOfNulls<BroadcastRecord>(size)
                            queue.pending.toArray(arr)
                            queue.pending.clear()
                            arr
                        }
                        for (d in dispatches) {
                            val records = d!!.primary as ArrayList<*>
                            for (i in 0 until records.size) {
                                val rec = records[i] as ReceiverRecord
                                // Cancelled receivers are skipped, not removed.
                                if (!rec.cancelled) {
                                    rec.receiver.onReceive(queue.context, d.secondary as Intent)
                                }
                            }
                        }
                    }
                }
                // The drain loop only exits through return, so the base handler sees only messages
                // whose what is not 1.
                super.handleMessage(msg)
            }
            // Runs only while CrashShield does not flag this handler, and throwables from the
            // reply go to CrashShield.handleThrowable instead of propagating.
            1 -> if (!CrashShield.isObjectCrashing(this)) {
                try {
                    if (!CrashShield.isObjectCrashing(this)) {
                        try {
                            val client = target as l_2
                            // Only messages whose what equals client.g are handled; a reply with
                            // an ERROR_TYPE string is passed on as null data, otherwise its Bundle
                            // is passed.
                            if (msg.what == client.g) {
                                val data = msg.data
                                if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                    client.a(null)
                                } else {
                                    client.a(data)
                                }
                                // unbindService throws IllegalArgumentException when the
                                // connection is not bound, and that case is ignored.
                                try {
                                    client.a.unbindService(client)
                                } catch (ignored: IllegalArgumentException) {
                                }
                            }
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(this, t)
                        }
                    }
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(this, t)
                }
            }
            2 -> {
                val enqueuer = target as OG
                val what = msg.what
                var ng: NG? = null
                // what 1 and 2 queue an input buffer from the values in msg.obj, the secure one
                // under the OG.h lock; 3 calls enqueuer.e.b, 4 applies a Bundle of parameters, and
                // any other value reaches yu.l as an IllegalStateException carrying the number.
                // RuntimeExceptions go to yu.l with enqueuer.d.
                if (what == 1) {
                    ng = msg.obj as NG
                    val index = ng.a
                    val size = ng.b
                    val timeUs = ng.d
                    val flags = ng.e
                    try {
                        enqueuer.a.queueInputBuffer(index, 0, size, timeUs, flags)
                    } catch (e1: RuntimeException) {
                        yu.l(enqueuer.d, e1)
                    }
                } else if (what == 2) {
                    ng = msg.obj as NG
                    val index = ng.a
                    val cryptoInfo = ng.c
                    val timeUs = ng.d
                    val flags = ng.e
                    try {
                        synchronized(OG.h) {
                            enqueuer.a.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags)
                        }
                    } catch (e1: RuntimeException) {
                        yu.l(enqueuer.d, e1)
                    }
                } else if (what == 3) {
                    enqueuer.e.b()
                } else if (what != 4) {
                    yu.l(enqueuer.d, IllegalStateException(msg.what.toString()))
                } else {
                    val obj = msg.obj as Bundle
                    try {
                        enqueuer.a.setParameters(obj)
                    } catch (e: RuntimeException) {
                        yu.l(enqueuer.d, e)
                    }
                }
                // Only the what 1 and 2 paths set ng; it is added to the shared OG.g list under
                // its lock, even when queueing failed.
                if (ng != null) {
                    synchronized(OG.g) {
                        OG.g.add(ng)
                    }
                }
            }
            3 -> {
                val what = msg.what
                // -1, -2 and -3 are DialogInterface button ids and go to the listener in msg.obj
                // with the dialog from the weak reference, which can be null once collected; 1
                // dismisses the dialog in msg.obj; other values are ignored.
                if (what == -3 || what == -2 || what == -1) {
                    (msg.obj as DialogInterface.OnClickListener).onClick(
                        (target as WeakReference<DialogInterface?>).get(),
                        msg.what
                    )
                } else if (what == 1) {
                    (msg.obj as DialogInterface).dismiss()
                }
            }
            else -> {
                // what 3 launches a SessionUpdateTask with the SessionUpdateExtra string, or an
                // empty string when the key is missing; other messages go to the base Handler.
                if (msg.what == 3) {
                    val data = msg.data
                    var string = data?.getString("SessionUpdateExtra")
                    if (string == null) {
                        string = ""
                    }
                    CoroutineLauncher.launch(
                        CoroutineLauncher.scopeOf(target as ExceptionContext),
                        0,
                        SessionUpdateTask(string, null),
                        3
                    )
                } else {
                    msg.toString()
                    super.handleMessage(msg)
                }
            }
        }
    }
    /**
     * Uses the looper of the constructing thread.
     */
    constructor(l: l_2) : super() {
        this.kind = 1
        target = l
    }
    /**
     * Always bound to the main looper, so session updates are handled on the main thread.
     */
    constructor(l: ExceptionContext) : super (Looper.getMainLooper()) {
        this.kind = 4
        target = l
    }
}
