// Stand-in for com.google.android.gms.ads.preload.PreloadCallback (Google Mobile Ads SDK).
package com.google.android.gms.ads.preload;

public interface PreloadCallback {
}
