// Stands in for the Facebook SDK's FacebookException (obfuscated name).
package com.facebook;

public class i extends RuntimeException {
    public i() {
    }

    public i(String message) {
        super(message);
    }
}
