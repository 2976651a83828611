// Stand-in for an obfuscated Facebook SDK internal (Utility / ServerProtocol), with the members the merged callbacks call.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public class G_2 {
    public static Uri a(String authority, Bundle params, String path) {
        return null;
    }

    public static String o() {
        return "";
    }

    public static String l(android.content.Context context) {
        return "";
    }
}
