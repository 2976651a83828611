// Stands in for AdMob's bundled ExoPlayer rendered-first-frame event (obfuscated name).
package com.google.android.gms.internal.ads;

public class ZC {
    public ZC(KF eventTime, Object output, long renderTimeMs) {
    }
}
