// Stand-in for an obfuscated Google Mobile Ads SDK internal (the signal client), with the member the merged callbacks call.
package com.google.android.gms.internal.ads;

public class rk implements yD {
    @Override
    public void O0(Object signal) {
    }
}
