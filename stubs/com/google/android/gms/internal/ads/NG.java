// Stands in for AdMob's bundled ExoPlayer codec message params (obfuscated name).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class NG {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
