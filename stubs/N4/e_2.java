// Stand-in for an obfuscated Firebase Crashlytics internal (SettingsController), with the members the merged callbacks read.
package N4;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object e;
    public Object f;
    public Object h;
    public Object i;
}
