// Stand-in for an obfuscated Google Mobile Ads SDK internal (the signal generator), with the members the merged callbacks use.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public Object C;
    public final AtomicBoolean T = new AtomicBoolean();
    public final AtomicInteger U = new AtomicInteger();

    public void K1() {
    }
}
