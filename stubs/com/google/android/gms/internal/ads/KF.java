// Stands in for AdMob's bundled ExoPlayer analytics EventTime (obfuscated name).
package com.google.android.gms.internal.ads;

public class KF {
}
