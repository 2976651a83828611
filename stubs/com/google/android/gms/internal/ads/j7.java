// Stand-in for an obfuscated Google Mobile Ads SDK internal (a flag), named as a type only.
package com.google.android.gms.internal.ads;

public class j7 {
}
