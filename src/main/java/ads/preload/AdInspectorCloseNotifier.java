/*
 * Forwards an ad inspector close event to the OnAdInspectorClosedListener read from zzey.zzf(),
 * but only for kind 0; every other kind ignores the event.
 */
package ads.preload;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzey;

public final class AdInspectorCloseNotifier extends zzdk {

  public final int kind;

  public AdInspectorCloseNotifier(int kind) {
    this.kind = kind;
  }

  private final void onErrorIgnored(zze adInspectorError) {}

  private final void onErrorSkipped(zze adInspectorError) {}

  @Override
  public final void zze(zze adInspectorError) {
    switch (kind) {
      case 0: {
        // The listener is read when the event arrives, so if none is set the event is dropped.
        OnAdInspectorClosedListener listener = zzey.zzf().i;
        if (listener != null) {
          // A null error stays null; otherwise its three fields are copied, in order, into a
          // public AdInspectorError.
          listener.onAdInspectorClosed(adInspectorError == null ? null : new AdInspectorError(adInspectorError.zza, adInspectorError.zzb, adInspectorError.zzc));
        }
        return;
      }
      default:
        return;
    }
  }
}
