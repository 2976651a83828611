// Stand-in for an obfuscated Facebook SDK internal (a web dialog the close button cancels).
package com.facebook.internal;

public class O_2 {
    public void cancel() {
    }
}
