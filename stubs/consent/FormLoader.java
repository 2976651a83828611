// Stands in for UMP's internal form loader (no cached form).
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference<Object> cachedForm = new AtomicReference<>();
    public CachedProvider builderProvider = CachedProvider.of(new FormBuilderFactory());
}
