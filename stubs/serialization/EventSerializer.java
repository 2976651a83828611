// Stands in for Crashlytics' CrashlyticsReportJsonTransform (its event encoder).
package serialization;

public class EventSerializer {
    public static final EventSerializer ENCODER = new EventSerializer();

    public String encode(Object event) {
        return String.valueOf(event);
    }
}
