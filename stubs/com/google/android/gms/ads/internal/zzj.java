// Stand-in for an obfuscated Google Mobile Ads SDK internal (a timed request), with the members the merged callbacks use.
package com.google.android.gms.ads.internal;

public class zzj {
    public Timing h;

    public static class Timing {
        public void o(long elapsed, int code) {
        }

        public void q(int code, long elapsed, Object extra, Object info, String message) {
        }
    }
}
