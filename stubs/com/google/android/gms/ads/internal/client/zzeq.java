// Stand-in for an obfuscated Google Mobile Ads SDK internal (relays "ads available" to a preload callback).
package com.google.android.gms.ads.internal.client;

import ads.preload.PreloadCallbackBridge;

import java.util.function.Consumer;

public final class zzeq implements Consumer<Object> {
    public final PreloadCallbackBridge bridge;

    public zzeq(PreloadCallbackBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void accept(Object preload) {
    }
}
