// Stands in for an AdMob internal receiver (obfuscated name).
package com.google.android.gms.internal.ads;

public class te {
    public void b(s3_2 payload) {
    }
}
