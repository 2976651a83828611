// Stands in for kotlin's CoroutineContext, as Firebase Sessions' lifecycle client holds it.
package app.context;

public interface ExceptionContext {
}
