// Stand-in for an obfuscated Google Mobile Ads SDK internal (a field type of the ad overlay's components).
package com.google.android.gms.internal.ads;

public interface Ef {
}
