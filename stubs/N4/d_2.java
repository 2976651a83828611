// Stand-in for an obfuscated Firebase Crashlytics internal (Settings), with the member the merged callbacks read.
package N4;

public class d_2 {
    public long c;
}
