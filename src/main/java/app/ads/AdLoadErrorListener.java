/*
 * Ad listener whose load-failure handler only clears AdHelper.isNativeLoading, so a later native
 * ad request can start.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class AdLoadErrorListener extends AdListener {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        int code = loadAdError.getCode();
        String msg = loadAdError.getMessage();
        AdHelper.isNativeLoading = false;
    }
}
