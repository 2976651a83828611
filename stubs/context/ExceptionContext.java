// Stands in for kotlin's CoroutineContext, as the exception pre-handler receives it.
package context;

public interface ExceptionContext {
}
