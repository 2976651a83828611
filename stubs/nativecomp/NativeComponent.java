// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy.
package nativecomp;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponent {
    public final AtomicReference<Object> available = new AtomicReference<>();

    /**
     * Ignores the provider, so available stays empty.
     */
    public NativeComponent(Object provider) {
    }
}
