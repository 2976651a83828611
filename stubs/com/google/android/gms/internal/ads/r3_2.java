// Stands in for an AdMob internal callback (obfuscated name).
package com.google.android.gms.internal.ads;

public interface r3_2 {
    void c(s3_2 payload);
}
