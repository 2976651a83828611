// Stands in for androidx.lifecycle's LifecycleRegistry (obfuscated name): handleLifecycleEvent.
package androidx.lifecycle;

public class u_2 {
    public void e(l_2 event) {
    }
}
