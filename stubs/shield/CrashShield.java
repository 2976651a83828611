// Stands in for the Facebook SDK's CrashShieldHandler (nothing is ever disabled).
package shield;

public final class CrashShield {
    public static boolean isDisabled(Object o) {
        return false;
    }

    public static void handle(Object o, Throwable t) {
    }
}
