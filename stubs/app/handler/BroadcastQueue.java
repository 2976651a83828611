// Stands in for androidx.localbroadcastmanager's LocalBroadcastManager (its pending broadcasts).
package app.handler;

import android.content.Context;

import java.util.ArrayList;

public class BroadcastQueue {
    public final Object lock = new Object();
    public final ArrayList<Object> pending = new ArrayList<>();
    public Context context;
}
