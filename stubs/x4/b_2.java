// Stand-in for an obfuscated Firebase analytics-connector internal, with the member the merged callbacks call.
package x4;

import android.os.Bundle;

public class b_2 {
    public void a(String origin, Bundle params, String name) {
    }
}
