// Stands in for material's font-apply callback (obfuscated name).
package W3;

import android.graphics.Typeface;

public interface a_2 {
    void q(Typeface typeface);
}
