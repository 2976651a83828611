// Stand-in for an obfuscated Google Mobile Ads SDK internal (a preload id).
package com.google.android.gms.ads.internal.client;

public final class zzfu {
}
