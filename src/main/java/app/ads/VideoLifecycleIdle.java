/*
 * Another empty subclass: all video lifecycle events use the base behavior.
 */
package app.ads;

public final class VideoLifecycleIdle extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
}
