// Stand-in for an obfuscated Google UMP internal (the consent result builder).
package com.google.android.gms.internal.ads;

import app.results.ConsentResult;

public class c1_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;

    public c1_2(int kind) {
    }

    public ConsentResult d() {
        ConsentResult result = new ConsentResult();
        result.consentStatus = a;
        result.requirementStatus = b;
        return result;
    }
}
