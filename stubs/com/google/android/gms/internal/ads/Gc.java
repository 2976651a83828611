// Stand-in for an obfuscated Google Mobile Ads SDK internal (the OMID session registry), with the members the merged callbacks use.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Gc {
    public HashMap d = new HashMap();

    public static void t(Gc registry, String adSessionId) {
    }
}
