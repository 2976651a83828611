// Stand-in for an obfuscated Google Mobile Ads internal (the bundled player's audio focus callback).
package com.google.android.gms.internal.ads;

public class dF {
    public gF a;
}
