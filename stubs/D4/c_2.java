// Stand-in for an obfuscated Firebase Crashlytics internal (its Logger), with the members the merged callbacks use.
package D4;

public class c_2 {
    public static final c_2 a = new c_2();

    public void b(int level) {
    }
}
