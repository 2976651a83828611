// Stands in for Firebase Sessions' FirebaseSessionsDependencies (one entry per subscriber).
package sessions;

import java.util.EnumMap;

public final class SessionDependencies {
    public static class Lock {
        public void unlock(Object owner) {
        }
    }

    public static class Entry {
        public Object subscriber;
        public final Lock lock = new Lock();
    }

    private static final EnumMap<SubscriberName, Entry> entries = new EnumMap<>(SubscriberName.class);

    /**
     * Creates missing entries on demand; the real class throws instead.
     */
    public static synchronized Entry entryFor(SubscriberName name) {
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry();
            entries.put(name, entry);
        }
        return entry;
    }
}
