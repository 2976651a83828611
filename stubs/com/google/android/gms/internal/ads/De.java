// Stand-in for an obfuscated Google Mobile Ads internal (an ad web view holder).
package com.google.android.gms.internal.ads;

public class De {
    public Ie H;
}
