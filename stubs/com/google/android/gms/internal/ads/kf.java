// Stand-in for an obfuscated Google Mobile Ads internal (the precache event reporter); reports nothing.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class kf {
    public static void h(kf reporter, Map event) {
    }
}
