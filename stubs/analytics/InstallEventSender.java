// Stands in for the Facebook SDK's install/activation event sender (its once-only flag).
package analytics;

public final class InstallEventSender {
    public static final InstallEventSender INSTANCE = new InstallEventSender();
    public static boolean started;
}
