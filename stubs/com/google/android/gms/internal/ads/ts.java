// Stand-in for an obfuscated Google Mobile Ads internal (the adapter initialization failure).
package com.google.android.gms.internal.ads;

public class ts extends Exception {
    public ts(Throwable cause) {
        super(cause);
    }
}
