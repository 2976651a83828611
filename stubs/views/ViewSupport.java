// Stands in for androidx.core's ViewCompat internals (its view-property animator map).
package views;

public final class ViewSupport {
    public static java.util.WeakHashMap<android.view.View, Object> viewMap;
}
