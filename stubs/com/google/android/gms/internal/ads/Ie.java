// Stand-in for an obfuscated Google Mobile Ads internal (the ad web view), told of window visibility changes.
package com.google.android.gms.internal.ads;

public class Ie {
    public void onWindowVisibilityChanged(int visibility) {
    }
}
