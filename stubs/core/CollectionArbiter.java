// Stands in for Crashlytics' DataCollectionArbiter (its two completion sources and lock).
package core;

public class CollectionArbiter {
    public final Object lock = new Object();
    public Object autoSource = new tasks.CompletionSource();
    public Object explicitSource = new tasks.CompletionSource();

    public CollectionArbiter(Object app) {
    }
}
