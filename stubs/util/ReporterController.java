// Stand-in for a Firebase Crashlytics internal (the controller and its worker), with the members the merged callbacks use.
package util;

import java.util.concurrent.ExecutorService;

public class ReporterController {
    public ExecutorService worker;
}
