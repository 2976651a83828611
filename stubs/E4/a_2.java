// Stand-in for an obfuscated Firebase Crashlytics internal (the analytics event receiver interface), with the method the merged callbacks override.
package E4;

import android.os.Bundle;

public interface a_2 {
    void l(Bundle bundle);
}
