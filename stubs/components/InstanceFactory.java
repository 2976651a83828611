// Stands in for Firebase components' ComponentFactory.
package components;

import app.crashlytics.ComponentResolver;

public interface InstanceFactory<T> {
    T create(ComponentResolver container);
}
