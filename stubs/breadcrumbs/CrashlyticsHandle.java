// Stands in for R8-merged Crashlytics objects built by kind (the FirebaseCrashlytics handle, a clock).
package breadcrumbs;

public class CrashlyticsHandle {
    public final int kind;

    public CrashlyticsHandle(int kind) {
        this.kind = kind;
    }
}
