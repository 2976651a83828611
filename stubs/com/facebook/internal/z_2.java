// Stands in for the Facebook SDK's Logger (obfuscated name): the strings it masks.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    public static final Map<String, String> d = new HashMap<>();
}
