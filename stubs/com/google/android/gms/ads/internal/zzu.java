// Stand-in for an obfuscated Google Mobile Ads SDK internal (the SDK's service locator).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzbu;

public final class zzu {
    private static final zzbu IMAGES = new zzbu();

    private zzu() {
    }

    public static zzbu zzu() {
        return IMAGES;
    }

    public static void zzp() {
    }

    public static ErrorReporter zzo() {
        return new ErrorReporter();
    }

    public static final class ErrorReporter {
        public void h(String where, Throwable error) {
        }
    }
}
