// Stand-in for a Firebase Crashlytics internal (the analytics event receiver), with the members the merged callbacks use.
package util;

public class CrashReporter {
    public ReporterCore core;
}
