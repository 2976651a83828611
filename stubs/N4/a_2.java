// Stand-in for an obfuscated Firebase Crashlytics internal (DefaultSettingsSpiCall), with the members the merged callbacks use.
package N4;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public String a;

    public static Map<String, String> c(g_2 request) {
        return new HashMap<>();
    }

    public static void a(m3.e_2 httpRequest, g_2 request) {
    }
}
