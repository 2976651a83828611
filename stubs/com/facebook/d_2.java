// Stands in for the Facebook SDK's Instagram RefreshTokenInfo (obfuscated name): token keys.
package com.facebook;

public interface d_2 {
    String h();

    String n();
}
