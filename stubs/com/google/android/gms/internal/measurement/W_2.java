// Stand-in for an obfuscated Google Analytics for Firebase internal (a bundle receiver), named as a type only.
package com.google.android.gms.internal.measurement;

public class W_2 {
}
