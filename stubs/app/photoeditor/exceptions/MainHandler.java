// Stands in for kotlinx-coroutines-android's HandlerContext (a dispatcher over the main Handler).
package app.photoeditor.exceptions;

import android.os.Handler;

public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
