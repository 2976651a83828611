// Stand-in for a Firebase Crashlytics internal (the breadcrumb source interface), with the method the merged callbacks override.
package analytics;

import util.CrashReporter;

public interface BreadcrumbSource {
    void setLogger(CrashReporter reporter);
}
