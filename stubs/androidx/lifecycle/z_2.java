// Stands in for androidx.lifecycle's LiveData (obfuscated name): its pending-post fields.
package androidx.lifecycle;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;

    public void j(Object value) {
    }
}
