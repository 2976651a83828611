// Stands in for AdMob's bundled ExoPlayer analytics collector (obfuscated name).
package com.google.android.gms.internal.ads;

public class PF {
    public KF l() {
        return new KF();
    }

    public void i(KF eventTime, int eventFlag, ZC event) {
    }
}
