// Stand-in for an obfuscated Firebase Crashlytics internal (a settings dependency holder), with the member the merged callbacks read.
package Z0;

public class k_2 {
    public Object b;
}
