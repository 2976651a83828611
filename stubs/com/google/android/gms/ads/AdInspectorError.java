// Stand-in for com.google.android.gms.ads.AdInspectorError (Google Mobile Ads SDK).
package com.google.android.gms.ads;

public class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
