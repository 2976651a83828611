// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Google Mobile Ads SDK internal): the overlay's options.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzk;

public final class AdOverlayInfoParcel {
    public zzk zzo;
}
