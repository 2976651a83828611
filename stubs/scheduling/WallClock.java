// Stands in for datatransport's Clock (wall time).
package scheduling;

public class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
