// Stand-in for an obfuscated Google Mobile Ads SDK internal (a request timing listener), with the methods the merged callbacks override.
package com.google.android.gms.internal.ads;

public interface zu {
    void b(long startTime, int code);

    void e(int code, String message, long startTime);
}
