// Stands in for the Facebook SDK's FeatureManager.Callback (obfuscated name).
package com.facebook.internal;

public interface n_2 {
    void f(boolean enabled);
}
