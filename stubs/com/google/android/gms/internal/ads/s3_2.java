// Stands in for an AdMob internal payload (obfuscated name).
package com.google.android.gms.internal.ads;

public class s3_2 {
}
