// Stands in for Firebase Messaging's RequestDeduplicator (its pending requests).
package messaging;

public class TokenRequests {
    public Object pending = new androidx.collection.ArrayMap<>();
}
