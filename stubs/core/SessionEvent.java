// Stands in for Crashlytics' CrashlyticsReport.Session.Event.
package core;

public class SessionEvent {
}
