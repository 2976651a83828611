// Stand-in for an obfuscated Google Mobile Ads SDK internal (a signal failure), with the constructor the merged callbacks call.
package com.google.android.gms.internal.ads;

public class my {
    public my(String message, int code) {
    }
}
