// Stands in for Crashlytics' CLSUUID (the current session id).
package crashcore;

public class CrashSessionId {
    public static String value;

    public CrashSessionId(Object ids) {
        value = java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
