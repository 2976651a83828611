// Stand-in for an obfuscated Google UMP internal (the consent debug settings).
package com.google.android.gms.internal.ads;

public class k0_2 {
    public boolean b;
}
