// Stands in for the Facebook SDK's InstrumentUtility (writes an instrument report file), under the name ActionDispatcher imports; records nothing.
package utils;

public final class AppUtils {
    private AppUtils() {
    }

    public static void writeReport(String fileName, String content) {
    }
}
