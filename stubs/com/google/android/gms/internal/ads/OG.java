// Stands in for AdMob's bundled ExoPlayer AsynchronousMediaCodecBufferEnqueuer (obfuscated name).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class OG {
    public static class Signal {
        public void b() {
        }
    }

    public static final ArrayDeque<NG> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public MediaCodec a;
    public AtomicReference<RuntimeException> d = new AtomicReference<>();
    public Signal e = new Signal();
}
