// Stands in for datatransport's Clock (wall time), under the name the scheduler config uses.
package listeners;

public class DismissListener {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
