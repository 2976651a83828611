// Stands in for Crashlytics' settings-fetch continuation.
package continuations;

public class SettingsContinuation {
    public SettingsContinuation(int kind, Object settings) {
    }
}
