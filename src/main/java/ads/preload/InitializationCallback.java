/*
 * Receives an initialization result as a Binder transaction and routes the decoded list by kind.
 * H1 decodes a typed zzblu list and hands it to z0, then writes an exception-free reply. In z0,
 * kind 0 treats target as a zzey and calls the OnInitializationCompleteListeners held in its d
 * list; any other kind passes the list unchanged to an nn target.
 */
package ads.preload;

import android.os.Parcel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzey;
import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.zzblu;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback extends k5_2 implements da {
    public final int kind;
    public final Object target;

    public InitializationCallback(int kind, Object target) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean H1(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (i != 1) {
            return false;
        }
        ArrayList list = parcel.createTypedArrayList(zzblu.CREATOR);
        l5_2.b(parcel);
        z0(list);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void z0(List list) {
        switch (kind) {
            case 0: {
                zzey manager = (zzey) this.target;
                ArrayList arrayList;
                // The flag writes, the copy and the clear happen under the lock on manager.a. Each
                // listener taken here is therefore removed and not called again by a later result.
                // The listeners are then called after the lock is released.
                synchronized (manager.a) {
                    manager.e = false;
                    manager.f = true;
                    arrayList = new ArrayList(manager.d);
                    manager.d.clear();
                }
                // One status object is built from the list and shared by every listener in the
                // copy.
                e5_2 initializationStatus = zzey.a(list);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    ((OnInitializationCompleteListener) arrayList.get(i)).onInitializationComplete(initializationStatus);
                    i++;
                }
                return;
            }
            default:
                ((nn) this.target).b(list);
                return;
        }
    }
}
