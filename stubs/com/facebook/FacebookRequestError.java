// Stands in for the Facebook SDK's FacebookRequestError (obfuscated members).
package com.facebook;

public class FacebookRequestError {
    public String d;
    public Object b = 0;

    public String a() {
        return null;
    }
}
