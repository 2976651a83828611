// Stand-in for a Google Play services base internal (TelemetryLoggingClient), with the member the merged callbacks call.
package telemetry;

public class LoggingClient {
    public Object getService() {
        return null;
    }
}
