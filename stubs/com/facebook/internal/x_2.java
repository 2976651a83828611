// Stand-in for an obfuscated Facebook SDK internal (the gaming dialog actions), with the members the merged callbacks use.
package com.facebook.internal;

public enum x_2 {
    ;

    public String a;
}
