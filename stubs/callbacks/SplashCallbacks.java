// Stands in for UMP's OnConsentFormLoadedListener, as the splash's consent step builds it (activity, kind, listener).
package callbacks;

import android.app.Activity;

public class SplashCallbacks {
    public final Activity activity;
    public final int kind;
    public final Object listener;

    public SplashCallbacks(Activity activity, int kind, Object listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }
}
