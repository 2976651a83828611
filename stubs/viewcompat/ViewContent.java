// Stands in for androidx.core's ViewCompat.performReceiveContent (nothing is left over).
package viewcompat;

public final class ViewContent {
    public static Object performReceive(Object view, Object content) {
        return null;
    }
}
