// Stand-in for an obfuscated Google Mobile Ads SDK internal (the flag registry), with the members the merged callbacks call.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.j7;

public class zzbe {
    public static zzbe zzc() {
        return new zzbe();
    }

    public Object a(j7 flag) {
        return null;
    }
}
