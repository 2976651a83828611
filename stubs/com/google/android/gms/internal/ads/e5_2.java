// Stand-in for an obfuscated Google Mobile Ads SDK internal (the initialization status built from adapter statuses).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.List;

public final class e5_2 implements InitializationStatus {
    public final List<Object> adapterStatuses;

    public e5_2(List list) {
        adapterStatuses = list == null ? new ArrayList<>() : new ArrayList<Object>(list);
    }
}
