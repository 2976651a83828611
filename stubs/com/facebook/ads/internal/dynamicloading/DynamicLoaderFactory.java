// Stands in for Facebook Audience Network's DynamicLoaderFactory (a loader that builds media view APIs).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    public static class Loader {
        public MediaView.Api createMediaViewApi() {
            return (params, view) -> {
            };
        }
    }

    public static Loader makeLoader(Context context) {
        return new Loader();
    }
}
