// Stand-in for a Google Analytics for Firebase internal (the service client, its log and utilities); not connected.
package app.measurement;

import com.google.android.gms.internal.measurement.W_2;

import java.util.ArrayList;

public class MeasurementServiceClient {
    public MeasurementService service;

    public void afterServiceCall() {
    }

    public Monitor zzj() {
        return new Monitor();
    }

    public Utilities utilities() {
        return new Utilities();
    }

    public static class Monitor {
        public final Log errorLog = new Log();
    }

    public static class Log {
        public void logValues(Object first, Object second, Object third) {
        }

        public void logMessage(String message, Object first, Object second, Object third) {
        }
    }

    public static class Utilities {
        public void sendBundleList(W_2 receiver, ArrayList bundles) {
        }
    }
}
