// Stand-in for an obfuscated Compose UI internal (a helper that reports a value with a message).
package androidx.compose.ui.platform;

public final class e_2 {
    private e_2() {
    }

    public static void o(int value, String message) {
        android.util.Log.w("Player", message + value);
    }
}
