// Stands in for androidx.localbroadcastmanager's LocalBroadcastManager.BroadcastRecord: primary the receiver records, secondary the Intent.
package app.handler;

import java.util.ArrayList;

public class BroadcastRecord {
    public final Object primary = new ArrayList<>();
    public Object secondary;
}
