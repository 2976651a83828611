// Stands in for Firebase Analytics' internal consent helper (its config, logger and consent setter).
package measurement;

import android.os.Bundle;

public class AnalyticsHelper {
    public static class Logger {
        public static class Level {
            public void log(String message) {
            }
        }

        public Level warning = new Level();
    }

    public Object config;
    private final Logger logger = new Logger();

    public void setConsent(Bundle bundle, int source, long timestamp) {
    }

    public Logger getLogger() {
        return logger;
    }
}
