// Stands in for an AdMob internal runnable holder (its ad loader client).
package app.ads;

import com.google.android.gms.ads.internal.client.zzfl;

public class AdFailureNotifier {
    public zzfl adClient = new zzfl();
}
