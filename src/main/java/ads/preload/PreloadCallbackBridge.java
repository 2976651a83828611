/*
 * Both callbacks pass the preload id to zzey.d. When that yields a value, they hand it to a
 * consumer built around this bridge: zzeq for zze and zzer for zzf. An empty result drops the
 * event.
 */
package ads.preload;

import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzeq;
import com.google.android.gms.ads.internal.client.zzer;
import com.google.android.gms.ads.internal.client.zzey;
import com.google.android.gms.ads.internal.client.zzfu;
import com.google.android.gms.ads.preload.PreloadCallback;

/**
 * Relays preload events for a preload id to the wrapped {@link PreloadCallback}.
 */
public final class PreloadCallbackBridge extends zzce {

  public final PreloadCallback callback;

  public PreloadCallbackBridge(zzey preloadManager, PreloadCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void zze(zzfu preloadId) {
    zzey.d(preloadId).ifPresent(new zzeq(this));
  }

  @Override
  public final void zzf(zzfu preloadId) {
    zzey.d(preloadId).ifPresent(new zzer(this));
  }
}
