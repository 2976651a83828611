// Stand-in for an obfuscated Firebase Crashlytics internal (SettingsRequest), with the member the merged callbacks read.
package N4;

public class g_2 {
    public String f;
}
