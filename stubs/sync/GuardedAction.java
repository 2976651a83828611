// Stands in for datatransport's SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedAction<T> {
    T execute();
}
