// Stands in for Firebase components' ComponentContainer and Crashlytics' SessionReportingCoordinator factory.
package app.crashlytics;

public class DependencyContainer {
    /**
     * Null even for registered types, unlike Firebase's ComponentContainer.
     */
    public Object get(Class<?> type) {
        return null;
    }

    public Object getProvider(Class<?> type) {
        return null;
    }

    public static Object createReportingCoordinator(Object context, Object ids, Object fileStore, Object appData,
            Object logs, Object metadata, Object trimming, Object settings, Object reportLimiter,
            Object sessionsSubscriber) {
        return new Object();
    }
}
