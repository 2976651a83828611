// Stands in for AdMob's bundled ExoPlayer ListenerSet (obfuscated name): queue and flush events.
package com.google.android.gms.internal.ads;

public class Gn {
    public void c(int eventFlag, bC event) {
    }

    public void b() {
    }
}
