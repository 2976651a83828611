// Stands in for play-services' stats WakeLock (the fields its timeout release reads).
package app.action;

public class TimedWakeLock {
    public final Object lock = new Object();
    public String tag;
    public int holdCount;

    public boolean isHeld() {
        return holdCount > 0;
    }

    public void releaseOnce() {
        if (holdCount > 0) {
            holdCount--;
        }
    }

    public void releaseAll() {
        holdCount = 0;
    }
}
