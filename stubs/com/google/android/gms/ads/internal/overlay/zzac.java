// Stand-in for an obfuscated Google Mobile Ads SDK internal (an ad overlay navigator).
package com.google.android.gms.ads.internal.overlay;

public interface zzac {
}
