// Stand-in for an obfuscated Google Mobile Ads SDK internal (the initialization callback interface).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface da {
    void z0(List list);
}
