// Stands in for an R8-merged helper (obfuscated name) that hands out the measurement task queue.
package com.google.android.gms.internal.play_billing;

import measurement.AppConfig;
import measurement.ConsentTask;

public final class U_2 {
    public static ConsentTask j(AppConfig config) {
        return new ConsentTask();
    }
}
