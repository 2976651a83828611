// Stands in for dagger's DelegateFactory, as UMP's internals wire it.
package inject;

public class DelegateProvider {
    public Object delegate;

    public Object get() {
        return delegate instanceof consent.CachedProvider ? ((consent.CachedProvider) delegate).get() : delegate;
    }
}
