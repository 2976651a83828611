// Stand-in for a Lottie internal (its logger), with the members the merged callbacks call.
package log;

public class Logs {
    public static void debug() {
    }

    public static void warning(String message) {
    }
}
