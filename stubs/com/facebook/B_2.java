// Stands in for the Facebook SDK's ProfileManager (obfuscated name): set the current profile.
package com.facebook;

public class B_2 {
    public static class Holder {
        private final B_2 manager = new B_2();

        public B_2 v() {
            return manager;
        }
    }

    public static final Holder d = new Holder();

    public void a(Profile profile, boolean writeToCache) {
    }
}
