// Stand-in for an obfuscated Google Mobile Ads SDK internal (an overlay event sink), with the members the merged callbacks use.
package com.google.android.gms.ads.internal.overlay;

import java.util.HashMap;

public class zzz {
    public String a;
    public Object b;
    public boolean e;

    public void a(HashMap params, String event) {
    }
}
