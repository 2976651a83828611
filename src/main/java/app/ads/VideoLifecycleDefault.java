/*
 * Video lifecycle callbacks that override nothing, so every default handler stays in place.
 */
package app.ads;

public final class VideoLifecycleDefault extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
}
