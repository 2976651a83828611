// Stand-in for an obfuscated Google Mobile Ads internal (the app info collector and its retry state).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class I4_2 {
    public Context a;
    public a4_2 j;
    public boolean n;
    public ExecutorService b;
    public Future k;
}
