// Stands in for AdMob's bundled ExoPlayer component listener (obfuscated name): the player it reaches.
package com.google.android.gms.internal.ads;

public class w_2 {
    public static class PlayerRef {
        public gF a;
    }

    public PlayerRef b = new PlayerRef();
}
