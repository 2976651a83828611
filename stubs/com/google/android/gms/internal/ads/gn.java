// Stand-in for an obfuscated Google Mobile Ads internal (the mediation initializer: its context).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public class gn {
    public WeakReference g = new WeakReference(null);
    public Context f;
}
