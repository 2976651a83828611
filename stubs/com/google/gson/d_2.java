// Stand-in for an obfuscated Gson internal (JsonIOException).
package com.google.gson;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
