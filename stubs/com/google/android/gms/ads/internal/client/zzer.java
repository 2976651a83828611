// Stand-in for an obfuscated Google Mobile Ads SDK internal (relays "ads exhausted" to a preload callback).
package com.google.android.gms.ads.internal.client;

import ads.preload.PreloadCallbackBridge;

import java.util.function.Consumer;

public final class zzer implements Consumer<Object> {
    public final PreloadCallbackBridge bridge;

    public zzer(PreloadCallbackBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void accept(Object preload) {
    }
}
