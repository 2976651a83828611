// Stands in for Glide's RequestManagerRetriever.RequestManagerFactory (obfuscated name).
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.n_2;

public interface k_2 {
    n_2 d(c_2 glide, g_2 lifecycle, m_2 treeNode, Context context);
}
