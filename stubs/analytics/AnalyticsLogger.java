// Stand-in for a Firebase Crashlytics internal (the analytics event logger interface), with the method the merged callbacks override.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String name, Bundle params);
}
