// Stand-in for an obfuscated Google Mobile Ads SDK internal (the SDK's settings manager: init state, listeners, preloads).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.internal.ads.e5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class zzey {
    private static zzey instance;

    public final Object a = new Object();
    public final List<Object> d = new ArrayList<>();
    public boolean e;
    public boolean f;
    public OnAdInspectorClosedListener i;

    public static synchronized zzey zzf() {
        if (instance == null) instance = new zzey();
        return instance;
    }

    public static e5_2 a(List list) {
        return new e5_2(list);
    }

    /** The stand-in keeps no preloaded ads, so no preload id is known. */
    public static Optional<Object> d(zzfu preloadId) {
        return Optional.empty();
    }
}
