// Stands in for the key of kotlinx-coroutines' CoroutineExceptionHandler.
package errors;

public final class ErrorDefaults {
    public static final Object defaults = new Object();
}
