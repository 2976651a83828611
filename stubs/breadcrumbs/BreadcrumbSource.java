// Stands in for Crashlytics' breadcrumb source / analytics event logger.
package breadcrumbs;

public class BreadcrumbSource {
    public BreadcrumbSource(AnalyticsProxy proxy) {
    }
}
