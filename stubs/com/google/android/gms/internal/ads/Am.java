// Stand-in for an obfuscated Google Mobile Ads SDK internal (a web message listener holder), with the member the merged callbacks read.
package com.google.android.gms.internal.ads;

public class Am {
    public Object b;
}
