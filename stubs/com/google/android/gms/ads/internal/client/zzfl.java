// Stands in for an AdMob internal ad loader (obfuscated name): its load listener.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzfl {
    public interface Listener {
        void zze(int errorCode) throws RemoteException;
    }

    public Listener a;
}
