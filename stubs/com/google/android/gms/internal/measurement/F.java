// Stand-in for an obfuscated Google Play services internal (the base Binder proxy), with the members the merged callbacks read.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class F {
    public IBinder b;
    public String c;
}
