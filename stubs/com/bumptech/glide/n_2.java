// Stands in for Glide's RequestManager (obfuscated name): it listens to its lifecycle.
package com.bumptech.glide;

import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.h;

public class n_2 implements h {
    public g_2 c;

    @Override
    public void onStart() {
    }
}
