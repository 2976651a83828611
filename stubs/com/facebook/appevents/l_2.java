// Stand-in for an obfuscated Facebook SDK internal (the app events logger), with the members the merged callbacks call.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class l_2 {
    public l_2(Context context, String applicationId) {
    }

    public void f(String eventName, Bundle parameters) {
    }
}
