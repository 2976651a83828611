// Stands in for Crashlytics' LogFileManager.
package logs;

public class SessionLogs {
    public SessionLogs(Object fileStore) {
    }
}
