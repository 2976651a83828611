// Stands in for Firebase components' Deferred.DeferredHandler.
package deferred;

public interface ProviderHandler<T> {
    void setSettingsProvider(ProviderRef<T> provider);
}
