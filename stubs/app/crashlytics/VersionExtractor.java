// Stands in for Firebase components' LibraryVersionComponent.VersionExtractor.
package app.crashlytics;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
