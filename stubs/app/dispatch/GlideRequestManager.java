// Stands in for Glide's RequestManager, under the name the request-manager factory builds.
package app.dispatch;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.m_2;
import com.bumptech.glide.n_2;

public class GlideRequestManager extends n_2 {
    public GlideRequestManager(c_2 glide, g_2 lifecycle, m_2 treeNode, Context context) {
        this.c = lifecycle;
    }
}
