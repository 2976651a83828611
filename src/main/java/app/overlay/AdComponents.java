/*
 * Groups nine references into one holder with no behavior; each field is final and set once by the
 * constructor.
 */
package app.overlay;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.t9;

/**
 * Classe para encapsurar diversas dependências de um anúncio.
 */
public final class AdComponents {

    public final Ef loader;
    public final s9 store;
    public final t9 renderer;

    public final zza client;
    public final zzr overlayListener;
    public final zzac navigator;
    public final dj reporter;
    public final mk bus;
    public final mc tracker;

    /**
     * Cria nova instância.
     */
    public AdComponents(final zza client, final zzr overlayListener, final Ef loader, final s9 store,
                        final t9 renderer, final zzac navigator, final dj reporter, final mk bus,
                        final mc tracker) {
        // Arguments are assigned by name, but the parameter order differs from the field order.
        // Callers must follow the parameter list: client, overlayListener, loader, store,
        // renderer, navigator, reporter, bus, tracker.
        this.client = client;
        this.overlayListener = overlayListener;
        this.loader = loader;
        this.store = store;
        this.renderer = renderer;
        this.navigator = navigator;
        this.reporter = reporter;
        this.bus = bus;
        this.tracker = tracker;
    }
}
