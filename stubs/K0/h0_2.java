// Stands in for androidx.core's ContentInfoCompat.Compat (obfuscated name).
package K0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface h0_2 {
    ClipData a();

    int f();

    ContentInfo i();

    int m();
}
