// Stand-in for Kotlin stdlib result helpers that R8 moved into this package, with the members the merged callbacks call.
package com.bumptech.glide;

public class e_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
