// Stand-in for a Google Analytics for Firebase internal (turns conditional properties into bundles).
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static ArrayList toBundleList(List properties) {
        return new ArrayList();
    }
}
