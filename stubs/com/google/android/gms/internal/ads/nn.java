// Stand-in for an obfuscated Google Mobile Ads SDK internal (a receiver of adapter statuses).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface nn {
    void b(List list);
}
