// Stand-in for an obfuscated Google Mobile Ads SDK internal (a signal result), named as a type only.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbd {
}
