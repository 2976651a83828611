// Stand-in for an obfuscated Google Mobile Ads SDK internal (the debug gesture handler of an ad overlay; it ignores touches).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public final class zzau {
    public final Context context;
    public final String adUnitId;
    public String requestId;
    public String adResponse;

    public zzau(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zzo(String requestId) {
        this.requestId = requestId;
    }

    public void zzn(String adResponse) {
        this.adResponse = adResponse;
    }

    public void zzm(MotionEvent event) {
    }
}
