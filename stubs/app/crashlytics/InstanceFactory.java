// Stands in for Firebase components' ComponentFactory (as the Crashlytics registrar implements it).
package app.crashlytics;

public interface InstanceFactory<T> {
    T buildCrashlyticsComponent(DependencyContainer container);
}
