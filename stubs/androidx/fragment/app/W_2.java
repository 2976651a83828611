// Stand-in for an obfuscated androidx.fragment internal (FragmentManager as its own back-press callback sees it).
package androidx.fragment.app;

public class W_2 {
    public final Callback h = new Callback();
    public final Dispatcher g = new Dispatcher();

    public boolean x(boolean allowStateLoss) {
        return false;
    }

    public boolean M() {
        return false;
    }

    public static class Callback {
        public boolean a;
    }

    public static class Dispatcher {
        public void b() {
        }
    }
}
