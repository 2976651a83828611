// Stands in for the Facebook SDK's GraphMeRequestWithCacheCallback (obfuscated name).
package com.facebook.internal;

import org.json.JSONObject;

public interface F {
    void b(com.facebook.i error);

    void c(JSONObject json);
}
