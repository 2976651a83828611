// Stand-in for an obfuscated Google Mobile Ads SDK internal (the ad inspector close listener stub).
package com.google.android.gms.ads.internal.client;

public abstract class zzdk {
    public abstract void zze(zze adInspectorError);
}
