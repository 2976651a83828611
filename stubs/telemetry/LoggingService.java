// Stand-in for a Google Play services base internal (the telemetry service proxy), named as a type.
package telemetry;

public class LoggingService extends com.google.android.gms.internal.measurement.F {
}
