// Stands in for Crashlytics' app-quality sessions subscriber, as the event store holds it.
package util;

public class EventLogger {
}
