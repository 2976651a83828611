// Stands in for the Facebook SDK's CrashShieldHandler (nothing is ever marked as crashing).
package safety;

public final class CrashGuard {
    public static boolean isCrashing(Object o) {
        return false;
    }

    public static void handle(Object o, Throwable t) {
    }
}
