// Stand-in for an obfuscated Google Mobile Ads SDK internal (an OMID session), with the member the merged callbacks call.
package com.google.android.gms.internal.ads;

public class Ot {
    public void a() {
    }
}
