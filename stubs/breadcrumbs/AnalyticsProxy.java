// Stands in for Crashlytics' AnalyticsDeferredProxy.
package breadcrumbs;

public class AnalyticsProxy {
    public AnalyticsProxy(Object provider) {
    }
}
