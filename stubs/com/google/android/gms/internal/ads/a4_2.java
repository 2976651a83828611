// Stand-in for an obfuscated Google Mobile Ads internal (the app info signal), never complete.
package com.google.android.gms.internal.ads;

public class a4_2 {
    public boolean j0() {
        return false;
    }

    public String x0() {
        return "";
    }

    public boolean k0() {
        return false;
    }

    public Info v0() {
        return new Info();
    }

    public static class Info {
        public boolean B() {
            return false;
        }

        public int z() {
            return -2;
        }
    }
}
