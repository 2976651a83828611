// Stand-in for an obfuscated Google Mobile Ads SDK internal (the SDK's main-thread handler).
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzt {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    private zzt() {
    }
}
