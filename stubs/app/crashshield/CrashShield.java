// Stands in for the Facebook SDK's CrashShieldHandler (nothing is ever marked as crashing).
package app.crashshield;

public final class CrashShield {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable t) {
    }
}
