// Stand-in for an obfuscated Google Mobile Ads SDK internal (an overlay event), with the members the merged callbacks read.
package com.google.android.gms.internal.ads;

public class fv {
    public int a;
    public String b;
}
