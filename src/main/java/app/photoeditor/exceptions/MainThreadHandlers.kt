/*
 * Builds an asynchronous Handler on the main looper and keeps it in a file-private MainHandler
 * wrapper. The wrapper is left null if creation throws. A volatile Choreographer slot sits
 * alongside it and starts as null.
 */
package app.photoeditor.exceptions

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

private val mainHandler: MainHandler? = runCatching { MainHandler(createMainHandler(Looper.getMainLooper())) }.getOrNull()

/**
 * Tries the API 28 factory Handler.createAsync, then the hidden async constructor, then a plain
 * synchronous Handler. Only NoSuchMethodException triggers the fallback, so other reflection
 * errors propagate to the caller.
 */
fun createMainHandler(mainLooper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        val createMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return createMethod.invoke(null, mainLooper) as Handler
    }

    try {
        val newHandlerConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        return newHandlerConstructor.newInstance(mainLooper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        return Handler(mainLooper)
    }
}

@Volatile
private var choreographer: Choreographer? = null
