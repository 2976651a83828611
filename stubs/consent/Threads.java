// Stands in for UMP's internal main-thread check.
package consent;

public final class Threads {
    public static void checkMainThread() {
    }
}
