// Stand-in for an obfuscated Facebook SDK internal (FacebookSdk), with the members the merged callbacks use.
package com.facebook;

import android.content.Context;

public class o_2 {
    public static o_2 a = new o_2();

    public static Context a() {
        return null;
    }

    public static String d() {
        return "";
    }

    public static final Object b = new Object();

    public static java.util.concurrent.Executor c() {
        return Runnable::run;
    }
}
