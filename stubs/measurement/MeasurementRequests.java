// Stands in for the request-conversion helpers of androidx ads-adservices.
package measurement;

public final class MeasurementRequests {
    public static void createDeletionRequest() {
    }

    public static void createWebSourceRequest() {
    }

    public static void createWebTriggerRequest() {
    }
}
