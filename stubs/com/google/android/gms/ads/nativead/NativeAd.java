// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a headline "Ad" and no video.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String adUnitId;
    private final MediaContent mediaContent = new MediaContent();

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The ad's media (com.google.android.gms.ads.MediaContent in the SDK). */
    public static final class MediaContent {
        private final VideoController videoController = new VideoController();

        public VideoController getVideoController() {
            return videoController;
        }
    }
}
