// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK): the stand-in ads have no video, so no video event is ever reported.
package com.google.android.gms.ads;

public final class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
