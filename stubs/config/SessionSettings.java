// Stands in for Crashlytics' Settings.SessionData (the per-session event limit).
package config;

public class SessionSettings {
    public int maxEvents = 8;
}
