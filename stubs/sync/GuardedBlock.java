// Stands in for datatransport's SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedBlock<T> {
    T execute();
}
