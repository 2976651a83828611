// Stand-in for a Firebase Crashlytics internal (the core), with the members the merged callbacks use.
package util;

public class ReporterCore {
    public long startTime;
    public ReporterController controller;
}
