// Stand-in for an obfuscated Google Mobile Ads internal (another ad web view holder).
package com.google.android.gms.internal.ads;

public class Xe {
    public Ie f;
}
