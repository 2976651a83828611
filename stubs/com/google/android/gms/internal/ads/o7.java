// Stand-in for an obfuscated Google Mobile Ads SDK internal (the flag table), with the flags the merged callbacks read.
package com.google.android.gms.internal.ads;

public class o7 {
    public static final j7 l9 = new j7();
    public static final j7 m9 = new j7();
    public static final j7 eb = new j7();
}
