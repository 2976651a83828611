// Stands in for androidx.localbroadcastmanager's ReceiverRecord.
package app.handler;

import android.content.BroadcastReceiver;

public class ReceiverRecord {
    public boolean cancelled;
    public BroadcastReceiver receiver;
}
