// Stands in for Crashlytics' UserMetadata.
package crashcore;

public class SessionMetadata {
    public SessionMetadata(String sessionId, Object fileStore, Object worker) {
    }
}
