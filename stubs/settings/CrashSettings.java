// Stand-in for a Firebase Crashlytics internal (the settings provider), named as a type only.
package settings;

public class CrashSettings {
}
