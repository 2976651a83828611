// Stands in for the Facebook SDK's ErrorReportHandler (named as the crash-shield key).
package handlers;

public final class ReportHandler {
}
