// Stands in for datatransport's SQLiteEventStore, as the batch loader and uploader reach it.
package store;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import metrics.DropReason;
import transport.EventContext;

public class EventStore {
    public static class Config {
        public int loadBatchSize = 200;
    }

    public Config config = new Config();

    public List<Object> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        return new ArrayList<>();
    }

    /**
     * Returns null here, whereas SQLiteEventStore opens and returns a writable database.
     */
    public SQLiteDatabase getDb() {
        return null;
    }

    public void recordLogEventDropped(long count, DropReason reason, String source) {
    }

    public static String toIdList(Iterable<StoredEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        for (StoredEvent event : events) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(event.id);
        }
        return sb.append(')').toString();
    }
}
