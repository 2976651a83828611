// Stands in for AdMob's bundled ExoPlayer listener event (obfuscated name).
package com.google.android.gms.internal.ads;

public class bC {
    public final int kind;

    public bC(int kind) {
        this.kind = kind;
    }
}
