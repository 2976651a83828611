// Stand-in for an obfuscated Google Mobile Ads internal (a mediation adapter wrapper); initialization does nothing.
package com.google.android.gms.internal.ads;

import java.util.List;

public class As {
    public final Adapter a = new Adapter();

    public static class Adapter {
        public void T0(Object wrappedContext, fn listener, List configurations) {
        }
    }
}
