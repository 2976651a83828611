/*
 * Packs a deferred UI or callback step into a Runnable: kind picks the branch in run, argument is
 * the integer that branch needs (a position, a status, a mode, an attempt number, a visibility or
 * focus value) and target must be the object that branch casts. The list constructor always uses
 * kind 5 and the RecyclerView constructor kind 2, while the three-argument one takes any kind.
 * Kind 6 can resubmit itself with a higher argument, so one instance can start a short retry
 * chain.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.util.Preconditions;

import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.I4_2;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.PE;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.dF;
import com.google.android.gms.internal.ads.gF;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;

import app.callbacks.CallbackDispatcher;
import callbacks.Dispatcher;
import app.positions.PositionHandler;
import network.StatusCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int argument;
    public final Object target;

    public DispatchRunnable(List list, int argument, Throwable th) {
        this.kind = 5;
        // The list is copied after the null check, so later changes to the caller's list do not
        // change which callbacks run.
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.argument = argument;
    }

    public DispatchRunnable(int argument, RecyclerView recyclerView) {
        this.kind = 2;
        this.argument = argument;
        this.target = recyclerView;
    }

    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 do the same insert notification at position argument; they differ only
            // in which wrapper holds the DashboardActivity.
            case 0:
                ((DashboardActivity) ((CallbackDispatcher) this.target).target).postAdapter.notifyItemInserted(argument);
                return;
            case 1:
                ((DashboardActivity) ((Dispatcher) this.target).target).postAdapter.notifyItemInserted(argument);
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Scrolling is skipped while layout is suppressed or no layout manager is
                // attached.
                if (!recyclerView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        recyclerView.smoothScrollToPosition(this.argument);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // When the Dispatcher holds no StatusCallback, the status is simply dropped.
                StatusCallback callback = (StatusCallback) ((Dispatcher) this.target).target;
                if (callback != null) {
                    callback.onStatus(this.argument);
                    return;
                }
                return;
            case 4:
                ((PositionHandler) this.target).handlePosition(this.argument);
                return;
            case 5:
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                int mode = this.argument;
                int index = 0;
                // Only mode 1 calls onInitialized on each copied callback, in list order.
                if (mode != 1) {
                    while (index < size) {
                        ((EmojiCompat.InitCallback) list.get(index)).getClass();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((EmojiCompat.InitCallback) list.get(index)).onInitialized();
                    index++;
                }
                return;
            case 6:
                int delay = this.argument;
                // The argument doubles as attempt number and delay in seconds: attempt 3 sleeps
                // 3000 ms, and an interrupt just ends the wait early.
                if (delay > 0) {
                    try {
                        Thread.sleep((long) (delay * 1000));
                    } catch (InterruptedException unused) {
                    }
                }
                a4_2 appInfo;
                // Any failure while reading the package or building the result, including an
                // unknown package name, leaves appInfo null, which the check below treats as
                // needing another attempt.
                try {
                    PackageInfo packageInfo = ((I4_2) this.target).a.getPackageManager().getPackageInfo(((I4_2) this.target).a.getPackageName(), 0);
                    Context context = ((I4_2) this.target).a;
                    appInfo = Ts.h(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable th) {
                    appInfo = null;
                }
                ((I4_2) this.target).j = appInfo;
                // Retries only while argument is below 4 and the result is missing or fails one of
                // the checks; starting from 0, that gives at most four more attempts, waiting 1,
                // 2, 3 and 4 seconds, 10 in all.
                if (this.argument < 4 && (appInfo == null || !appInfo.j0() || appInfo.x0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !appInfo.k0() || !appInfo.v0().B() || appInfo.v0().z() == -2)) {
                    I4_2 owner = (I4_2) this.target;
                    int nextAttempt = this.argument + 1;
                    // The follow-up is submitted to owner.b only while owner.n is true; otherwise
                    // the chain stops here.
                    if (owner.n) {
                        Future future = owner.b.submit(new DispatchRunnable(nextAttempt, 6, owner));
                        if (nextAttempt == 0) {
                            owner.k = future;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Ie ie = ((De) this.target).H;
                // Kinds 7 and 8 forward argument to onWindowVisibilityChanged only when the stored
                // field is non-null.
                if (ie != null) {
                    ie.onWindowVisibilityChanged(this.argument);
                    return;
                }
                return;
            case 8:
                Ie ie2 = ((Xe) this.target).f;
                if (ie2 != null) {
                    ie2.onWindowVisibilityChanged(this.argument);
                    return;
                }
                return;
            case 9:
                PE focusHandler = ((OE) this.target).b;
                int focusChange = this.argument;
                // Each known focusChange value passes its own code to focusHandler.b: -3 passes 4,
                // -2 passes 3, -1 passes 1 and 1 passes 2. For -2 and -1, b1 is called on the
                // listener's player before that; for 1, after it. -1 also calls focusHandler.a.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        focusHandler.b(4);
                    } else {
                        dF listener = focusHandler.c;
                        if (listener != null) {
                            gF player = listener.a;
                            player.b1(0, 1, player.h1());
                        }
                        focusHandler.b(3);
                    }
                } else if (focusChange == -1) {
                    dF listener = focusHandler.c;
                    if (listener != null) {
                        gF player = listener.a;
                        player.b1(-1, 2, player.h1());
                    }
                    focusHandler.a();
                    focusHandler.b(1);
                } else if (focusChange != 1) {
                    // Values other than -3, -2, -1 and 1 are handed to this helper with the
                    // unknown-type message, and nothing else runs for them.
                    androidx.compose.ui.platform.e_2.o(focusChange, "Unknown focus change type: ");
                } else {
                    focusHandler.b(2);
                    dF listener = focusHandler.c;
                    if (listener != null) {
                        gF player = listener.a;
                        player.b1(1, 1, player.h1());
                    }
                }
                return;
            default:
                // Same guarded scroll as kind 2, but the RecyclerView is read from the target's h
                // field, so every kind above 9 expects that target type.
                RecyclerView recyclerView2 = ((com.google.android.material.datepicker.l_2) this.target).h;
                if (!recyclerView2.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                    if (layoutManager2 != null) {
                        recyclerView2.smoothScrollToPosition(this.argument);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
