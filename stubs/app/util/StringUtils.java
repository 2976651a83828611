// Stand-in for a Google Mobile Ads internal map helper (a map of one key and value), as ActionRunnable calls it.
package app.util;

import java.util.HashMap;

public final class StringUtils {
    private StringUtils() {
    }

    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
