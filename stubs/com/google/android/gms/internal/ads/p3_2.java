// Stands in for an AdMob internal timing logger (obfuscated name).
package com.google.android.gms.internal.ads;

public class p3_2 {
    public static class Log {
        public void a(String label, long time) {
        }

        public void b(String message) {
        }
    }

    public Log a = new Log();
}
