// Stand-in for a Facebook SDK internal (CrashShieldHandler), with the members the merged callbacks call.
package shield;

public class CrashGuard {
    public static boolean isObjectDisabled(Object object) {
        return false;
    }

    public static void handleThrowable(Object object, Throwable error) {
    }
}
