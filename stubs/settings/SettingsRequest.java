// Stands in for Crashlytics' DefaultSettingsSpiCall.
package settings;

public class SettingsRequest {
    public SettingsRequest(String url, Object requestFactory) {
    }
}
