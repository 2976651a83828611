// Stand-in for a Play Core internal (a dagger provider), with the constructor the merged callbacks call.
package factory;

import inject.Provider;

public class CompositeProvider {
    public CompositeProvider(Object module, int kind, Provider provider) {
    }
}
