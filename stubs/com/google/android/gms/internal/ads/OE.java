// Stand-in for an obfuscated Google Mobile Ads internal (the bundled player's audio focus listener).
package com.google.android.gms.internal.ads;

public class OE {
    public PE b;
}
