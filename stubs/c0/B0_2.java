// Stand-in for an obfuscated androidx.core internal (WindowInsetsCompat.Impl), with the members the merged callbacks call.
package c0;

public class B0_2 {
    public D0_2 c() {
        return null;
    }

    public boolean m() {
        return false;
    }
}
