/*
 * RelativeLayout that lets a zzau see each touch on its way to the children; the zzau is built
 * from the three constructor strings.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

/**
 * Layout que repassa os toques ao zzau, sem interceptá-los, enquanto não estiver desativado.
 */
public final class OverlayLayout extends RelativeLayout {

    public final zzau touchHandler;

    public boolean touchesDisabled = false;

    public OverlayLayout(Context context, String str, String str2, String str3) {
        super(context);
        touchHandler = new zzau(context, str);
        touchHandler.zzo(str2);
        touchHandler.zzn(str3);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!touchesDisabled) {
            touchHandler.zzm(motionEvent);
        }
        // Always returns false, so the children still receive every touch; setting touchesDisabled
        // only stops the forwarding.
        return false;
    }
}
