// Stand-in for an obfuscated Gson internal (UnsafeAllocator), with the members the merged callbacks use.
package com.google.gson.internal;

public class u_2 {
    public static final u_2 a = new u_2();

    public Object a(Class<?> type) {
        return null;
    }
}
