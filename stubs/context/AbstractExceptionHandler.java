// Stands in for kotlin's AbstractCoroutineContextElement (an element built from its key).
package context;

public abstract class AbstractExceptionHandler {
    public final Object key;

    public AbstractExceptionHandler(Object key) {
        this.key = key;
    }
}
