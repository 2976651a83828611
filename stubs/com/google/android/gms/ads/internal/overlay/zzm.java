// Stand-in for an obfuscated Google Mobile Ads SDK internal (the full-screen ad overlay: its activity and options).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzm {
    public Activity a;
    public AdOverlayInfoParcel b;
    public int N;
}
