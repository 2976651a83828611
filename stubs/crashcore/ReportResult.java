// Stands in for Crashlytics' CrashlyticsReportWithSessionId (session id and report file).
package crashcore;

import java.io.File;

public class ReportResult {
    public String sessionId;
    public File reportFile;
}
