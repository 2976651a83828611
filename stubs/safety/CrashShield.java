// Stands in for the Facebook SDK's CrashShieldHandler (nothing is ever marked as crashing).
package safety;

public final class CrashShield {
    public static boolean isCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable t) {
    }
}
