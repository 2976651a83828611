// Stand-in for an obfuscated Firebase Crashlytics internal (the version 3 settings JSON parser), with the constructor the merged callbacks call.
package Z3;

public class e_2 extends X4.e_2 {
    public e_2() {
        super(3);
    }
}
