// Stands in for UMP's internal cached provider (holds one value).
package consent;

public class CachedProvider {
    private final Object value;

    private CachedProvider(Object value) {
        this.value = value;
    }

    public static CachedProvider of(Object value) {
        return new CachedProvider(value);
    }

    public Object get() {
        return value;
    }
}
