// Stand-in for an obfuscated Google Mobile Ads internal (the mediation adapter initialization listener).
package com.google.android.gms.internal.ads;

public class fn {
    public void zzf() {
    }

    public void zze(String message) {
    }
}
