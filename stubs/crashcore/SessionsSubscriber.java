// Stands in for Crashlytics' CrashlyticsAppQualitySessionsSubscriber.
package crashcore;

public class SessionsSubscriber {
    public SessionsSubscriber(Object arbiter, Object fileStore) {
    }
}
