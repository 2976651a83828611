// Stands in for Firebase components' Deferred (runs the handler when the value is available).
package app.crashlytics;

public interface LazyProvider {
    void whenAvailable(Object handler);
}
