// Stands in for AdMob's bundled ExoPlayerImpl (obfuscated name): analytics collector, video target, listeners.
package com.google.android.gms.internal.ads;

public class gF {
    public PF I;
    public Object X;
    public Gn D;

    public int h1() {
        return 0;
    }

    public void b1(int playWhenReady, int reason, int state) {
    }
}
