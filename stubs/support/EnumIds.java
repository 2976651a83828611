// Stands in for Crashlytics' DeliveryMechanism.determineFrom.
package support;

public final class EnumIds {
    public static Object idOf(int id) {
        return id;
    }
}
