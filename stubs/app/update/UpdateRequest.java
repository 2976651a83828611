// Stand-in for a Play Core internal (the update service connection and its logger); never bound.
package app.update;

import android.os.Handler;
import android.util.Log;

public class UpdateRequest {
    public static final Logger logger = new Logger("PlayCore");

    public Service service;

    public static class Service {
        private final Handler handler = new Handler(android.os.Looper.getMainLooper());

        public Handler getHandler() {
            return handler;
        }
    }

    public static class Logger {
        public final String a;

        public Logger(String tag) {
            this.a = tag;
        }

        public void d(String format, Object[] args) {
            if (Log.isLoggable(a, Log.DEBUG)) {
                Log.d(a, String.format(format, args));
            }
        }
    }
}
