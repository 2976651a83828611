// Stand-in for a Google Play services base internal (TelemetryData), with the member the merged callbacks call.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class TelemetryData {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
