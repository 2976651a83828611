// Stands in for Glide's Lifecycle (obfuscated name): add and remove a listener.
package com.bumptech.glide.manager;

public interface g_2 {
    void f(h listener);

    void i(h listener);
}
