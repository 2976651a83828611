// Stand-in for a Play Core internal (the dagger double-check provider), with the member the merged callbacks call.
package inject;

public final class CachedProvider implements Provider {
    private final Object source;

    private CachedProvider(Object source) {
        this.source = source;
    }

    public static Provider of(Object source) {
        return new CachedProvider(source);
    }

    @Override
    public Object provide() {
        return source;
    }
}
