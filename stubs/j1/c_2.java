// Stand-in for an obfuscated Firebase Crashlytics internal (its FileStore; the same merged class is also built with a kind as a list listener), with the members the merged callbacks use.
package j1;

public class c_2 {
    public Object b;

    public c_2(int kind, Object target) {
    }
}
