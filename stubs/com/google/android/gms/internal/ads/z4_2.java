// Stand-in for an obfuscated Google Mobile Ads SDK internal (a tagged signal), with the constructor the merged callbacks call.
package com.google.android.gms.internal.ads;

public class z4_2 {
    public z4_2(int kind, Object value) {
    }
}
