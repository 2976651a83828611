// Stand-in for an obfuscated Google Mobile Ads internal (builds the app info signal); builds none.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Ts {
    private Ts() {
    }

    public static a4_2 h(Context context, String packageName, String versionCode) {
        return null;
    }
}
