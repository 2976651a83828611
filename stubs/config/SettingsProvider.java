// Stands in for Crashlytics' SettingsProvider (the current settings and their session data).
package config;

public class SettingsProvider {
    public static class Settings {
        public SessionSettings sessionSettings = new SessionSettings();
    }

    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }
}
