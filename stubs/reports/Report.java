// Stands in for the Facebook SDK's ErrorReportData (its timestamp).
package reports;

public class Report {
    public Long timestamp;
}
