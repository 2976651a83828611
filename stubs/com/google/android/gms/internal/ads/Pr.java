// Stand-in for an obfuscated Google Mobile Ads SDK internal (a dagger provider), with the constructor the merged callbacks call.
package com.google.android.gms.internal.ads;

public class Pr {
    public Pr(Object first, Object second, Object module, int kind, boolean flag) {
    }
}
