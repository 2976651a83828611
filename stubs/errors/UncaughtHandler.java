// Stands in for kotlinx-coroutines' CoroutineExceptionHandler.
package errors;

import context.ExceptionContext;

public interface UncaughtHandler {
    /**
     * kotlinx-coroutines' handleException takes the context first, then the exception.
     */
    void uncaughtException(Throwable e, ExceptionContext ctx) throws IllegalAccessException, java.lang.reflect.InvocationTargetException;
}
