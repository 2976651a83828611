// Stand-in for an obfuscated Google Mobile Ads SDK internal (the ad click listener).
package com.google.android.gms.ads.internal.client;

public interface zza {
}
