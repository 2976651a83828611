// Stand-in for an obfuscated Google Mobile Ads SDK internal (an ad error parcel: code, message, domain).
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int zza;
    public final String zzb;
    public final String zzc;

    public zze(int code, String message, String domain) {
        zza = code;
        zzb = message;
        zzc = domain;
    }
}
