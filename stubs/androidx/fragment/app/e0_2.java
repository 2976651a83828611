// Stands in for androidx.fragment's FragmentTransition internals (obfuscated name), as ui.DispatchRunnable reads them.
package androidx.fragment.app;

public final class e0_2 {
    public static Object a;
}
