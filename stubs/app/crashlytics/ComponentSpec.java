// Stands in for Firebase components' Component (its factory).
package app.crashlytics;

import components.InstanceFactory;

public class ComponentSpec {
    public InstanceFactory<Object> factory;
}
