// Stands in for an androidx.fragment internal runnable (obfuscated name).
package androidx.fragment.app;

public class h implements Runnable {
    @Override
    public void run() {
    }
}
