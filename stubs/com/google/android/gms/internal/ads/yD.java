// Stand-in for an obfuscated Google Mobile Ads SDK internal (the signal client interface), with the member the merged callbacks call.
package com.google.android.gms.internal.ads;

public interface yD {
    void O0(Object signal);
}
