// Stand-in for an obfuscated Google Mobile Ads SDK internal (parcel helpers).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class l5_2 {
    private l5_2() {
    }

    /** Nothing may be left unread in the parcel. */
    public static void b(Parcel parcel) {
        if (parcel.dataAvail() > 0) throw new IllegalStateException("unread data in parcel");
    }
}
