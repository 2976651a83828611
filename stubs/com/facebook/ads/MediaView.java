// Stands in for Facebook Audience Network's MediaView (its media view API fields).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public interface Api {
        void initialize(Params params, MediaView view);
    }

    public static class Params {
        public Context context;
    }

    public Object mAdComponentViewApi;
    public Api mMediaViewApi;
    public Params mConstructorParams = new Params();

    /**
     * Unlike the SDK's MediaView, builds no media view API, so mMediaViewApi stays null.
     */
    public MediaView(Context context) {
        super(context);
        mConstructorParams.context = context;
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }
}
