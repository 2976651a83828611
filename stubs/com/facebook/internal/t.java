// Stands in for the Facebook SDK's FetchedAppSettings (obfuscated name): automatic logging flag.
package com.facebook.internal;

public class t {
    public boolean g;
}
