// Stands in for Firebase components' Provider.
package deferred;

public interface ProviderRef<T> {
    T get();
}
