// Stand-in for a Google Analytics for Firebase internal (the measurement service interface); no properties are held.
package app.measurement;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.List;

public class MeasurementService {
    public List getConditionalProperties(String origin, String name, zzp app) {
        return Collections.emptyList();
    }

    public List getConditionalPropertiesForApp(String app, String origin, String name) {
        return Collections.emptyList();
    }
}
