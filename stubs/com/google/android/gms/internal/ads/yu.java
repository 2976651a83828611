// Stands in for AdMob's bundled ExoPlayer pending-exception setter (obfuscated name).
package com.google.android.gms.internal.ads;

public final class yu {
    public static void l(Object pendingException, Throwable error) {
    }
}
