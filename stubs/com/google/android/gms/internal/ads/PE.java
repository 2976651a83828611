// Stand-in for an obfuscated Google Mobile Ads internal (the bundled player's audio focus manager).
package com.google.android.gms.internal.ads;

public class PE {
    public dF c;
    public int state;

    public void a() {
    }

    public void b(int focusState) {
        state = focusState;
    }
}
