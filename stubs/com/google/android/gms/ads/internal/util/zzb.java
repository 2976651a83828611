// Stand-in for an obfuscated Google Mobile Ads SDK internal (a runnable whose work is zza()).
package com.google.android.gms.ads.internal.util;

public abstract class zzb implements Runnable {
    public abstract void zza();

    @Override
    public final void run() {
        zza();
    }
}
