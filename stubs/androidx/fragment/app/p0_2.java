// Stands in for androidx.fragment's transition state holder (obfuscated name): the fragment it holds.
package androidx.fragment.app;

public class p0_2 {
    public static class FragmentRef {
        public Object getEnterTransitionCallback() {
            return null;
        }
    }

    public FragmentRef c = new FragmentRef();
}
