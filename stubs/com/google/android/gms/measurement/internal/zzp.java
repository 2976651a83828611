// Stand-in for an obfuscated Google Analytics for Firebase internal (the app metadata parcel), named as a type only.
package com.google.android.gms.measurement.internal;

public class zzp {
}
