// Stand-in for an obfuscated Google Mobile Ads SDK internal (its future callback interface), with the methods the merged callbacks override.
package com.google.android.gms.internal.ads;

public interface Nx {
    void a(Object result);

    void v(Throwable error);
}
