// Stand-in for an obfuscated Google Mobile Ads SDK internal (the preload callback stub).
package com.google.android.gms.ads.internal.client;

public abstract class zzce {
    public abstract void zze(zzfu preloadId);

    public abstract void zzf(zzfu preloadId);
}
