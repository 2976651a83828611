// Stands in for an obfuscated result type the consent callbacks pass on (UMP's FormError: its message).
package androidx.emoji2.text;

public class n_2 {
    public String a;

    // Also the R8-merged log helper: logs a formatted error under the given tag.
    public static void e(String tag, String format, Object[] args) {
        android.util.Log.e(tag, String.format(format, args));
    }
}
