// Stand-in for an obfuscated Google Mobile Ads SDK internal (overlay options: blur on, blur radius, background image key).
package com.google.android.gms.ads.internal;

public final class zzk {
    public boolean zzd;
    public float zze;
    public String zzf;
}
