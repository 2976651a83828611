// Stand-in for a Google UMP internal (the parsed consent update response).
package app.crashlytics;

public class UpdateResponse {
}
