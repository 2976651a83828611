// Stand-in for an obfuscated androidx.appcompat internal (ToolbarActionBar), with the members the merged callbacks use.
package g;

public class E_2 {
    public Decor a;
    public t b;

    public static class Decor {
        public Bar a;
    }

    public static class Bar {
        public boolean p() {
            return false;
        }
    }
}
