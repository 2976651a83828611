/*
 * Passes an uncaught throwable on to the platform's uncaught-exception pre-handler on API levels
 * 26 and 27, and does nothing on other levels. Thread's getter for that handler is found by
 * reflection on the first call. The result, a Method or null, replaces the initial value of
 * _preHandler, so later calls skip the search. The getter is invoked on every call, and its result
 * is forwarded only when it is a Thread.UncaughtExceptionHandler.
 */
package app.photoeditor.exceptions;

import errors.ErrorDefaults;
import errors.UncaughtHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import context.AbstractExceptionHandler;
import context.ExceptionContext;

/*
Forwards exceptions to the platform's uncaught-exception pre-handler on API levels 26 and 27,
looked up once through reflection.
*/

public final class PreHandlerExceptionHandler extends AbstractExceptionHandler implements UncaughtHandler {

    // Holds 'this' until the reflective lookup has run, then the Method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler()
    {
        super(ErrorDefaults.defaults);
    }

    @Override
    public void uncaughtException(Throwable e, ExceptionContext ctx) throws IllegalAccessException, InvocationTargetException {
        if ((26 <= Build.VERSION.SDK_INT) && (Build.VERSION.SDK_INT < 28)) {
            Thread.UncaughtExceptionHandler preHandler = null;

            Method preHandlerMethod_ = null;
            // Any value other than this means the lookup has already run, including a stored null
            // after a failed search.
            if (_preHandler != this) {
                preHandlerMethod_ = (Method) _preHandler;
            } else {
                try {
                    preHandlerMethod_ = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver below.
                    if (Modifier.isPublic(preHandlerMethod_.getModifiers()) && Modifier.isStatic(preHandlerMethod_.getModifiers())) {
                    } else {
                        preHandlerMethod_ = null;
                    }
                } catch (Throwable t) {
                    preHandlerMethod_ = null;
                }
                this._preHandler = preHandlerMethod_;
            }

            Object preHandler_ = null;
            if (preHandlerMethod_ != null) {
                preHandler_ = preHandlerMethod_.invoke(null);
            }

            if (preHandler_ instanceof Thread.UncaughtExceptionHandler)
                preHandler = (Thread.UncaughtExceptionHandler) preHandler_;


            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
