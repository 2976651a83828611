// Stand-in for an obfuscated Firebase Crashlytics internal (the settings JSON parser), with the members the merged callbacks call.
package X4;

import org.json.JSONObject;

public class e_2 {
    public e_2(int version) {
    }

    public N4.d_2 f(C4.d_2 currentTimeProvider, JSONObject json) {
        return new N4.d_2();
    }
}
