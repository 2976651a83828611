// Stand-in for an obfuscated Google Mobile Ads SDK internal (its logger), with the members the merged callbacks call.
package com.google.android.gms.ads.internal.util.client;

public class zzm {
    public static void zze(String message) {
    }

    public static void zzh(String message, Throwable error) {
    }

    public static void zzk(String message, Throwable error) {
    }
}
