// Stands in for datatransport's TransportScheduleCallback.
package app.transport.scheduling;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
