// Stand-in for a Google UMP internal (a provider of one instance).
package app.consent;

public class LazyProvider {
    private final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
