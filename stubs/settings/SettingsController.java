// Stands in for Crashlytics' SettingsController (the fields the registrar copy sets; no cached settings).
package settings;

public class SettingsController {
    public Object settingsRef;
    public Object taskRef;
    public Object context;
    public Object requestInfo;
    public Object clock;
    public Object cacheBehavior;
    public Object cache;
    public Object request;
    public Object arbiter;

    public SettingsController(int kind) {
    }

    public Object loadCached(int behavior) {
        return null;
    }
}
