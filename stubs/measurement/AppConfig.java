// Stands in for Firebase Analytics' internal app configuration (its app id).
package measurement;

public class AppConfig {
    public static class Settings {
        public String getAppId() {
            return "";
        }
    }

    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }
}
