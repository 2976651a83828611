// Stand-in for an obfuscated Google Mobile Ads SDK internal (an ad overlay listener).
package com.google.android.gms.ads.internal.overlay;

public interface zzr {
}
