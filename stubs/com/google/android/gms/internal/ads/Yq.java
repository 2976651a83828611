// Stands in for AdMob's bundled ExoPlayer Util constants (obfuscated name).
package com.google.android.gms.internal.ads;

public final class Yq {
    public static int a;
}
