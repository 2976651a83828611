// Stands in for Glide's LifecycleListener (obfuscated name).
package com.bumptech.glide.manager;

public interface h {
    void onStart();
}
