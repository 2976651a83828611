// Stands in for two library types under one name: Firebase components' ComponentContainer and UMP's internal form factory.
package app.crashlytics;

public class ComponentResolver {
    public ComponentResolver(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }

    public Object get(Class<?> type) {
        return null;
    }
}
