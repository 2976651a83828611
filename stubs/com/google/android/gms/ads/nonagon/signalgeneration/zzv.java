// Stand-in for an obfuscated Google Mobile Ads SDK internal (its event reporter), with the member the merged callbacks call.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public class zzv {
    public static void zzd(Object client, Object extra, String event, Pair... params) {
    }
}
