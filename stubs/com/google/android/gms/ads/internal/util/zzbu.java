// Stand-in for an obfuscated Google Mobile Ads SDK internal (the overlay image store; the stand-in stores none).
package com.google.android.gms.ads.internal.util;

import android.graphics.Bitmap;

public final class zzbu {
    public Bitmap zza(String key) {
        return null;
    }
}
