// Stands in for datatransport's SQLiteEventStore, as the merged callbacks reach it.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;

public class EventStore {
    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    public static class Config {
        public long maxAge;
    }

    public Clock clock = new Clock();
    public Config config = new Config();

    /**
     * Gives null here, unlike SQLiteEventStore, which opens its database.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(int count, DropReason reason, String source) {
    }

    /**
     * Returns an empty list without running the function.
     */
    public Object runInTransaction(Object function) {
        return java.util.Collections.emptyList();
    }

    public static Object useCursor(Cursor cursor, Object function) {
        return null;
    }
}
