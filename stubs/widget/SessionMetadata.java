// Stands in for Crashlytics' UserMetadata.
package widget;

public class SessionMetadata {
    public SessionMetadata(String sessionId, Object fileStore, Object worker) {
    }
}
